// Stand-in for com.google.android.gms.internal.ads.zzei (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// Shared constants.
public final class zzei {
    public static final byte[] zzf = new byte[0];
}
