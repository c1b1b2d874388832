// Stand-in for com.google.android.gms.internal.ads.U5_2 (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** The R8-merged interaction callback of a loaded mediation ad (kind 12: native). */
public final class U5_2 {
    public final int kind;
    public final zzbpk callback;

    public U5_2(int kind, zzbpk callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
