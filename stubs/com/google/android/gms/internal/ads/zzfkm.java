// Stand-in for com.google.android.gms.internal.ads.zzfkm (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzfkm {
    public static final zzfkm zza = new zzfkm();
}
