// Stand-in for com.google.android.gms.internal.ads.zzcw (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** Argument checks. */
public final class zzcw {
    public static void zzd(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
