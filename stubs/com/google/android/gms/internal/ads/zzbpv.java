// Stand-in for com.google.android.gms.internal.ads.zzbpv (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

/** The interaction callback of a loaded native mediation ad. */
public final class zzbpv {
    public final zzbpk callback;

    public zzbpv(zzbpk callback) {
        this.callback = callback;
    }
}
