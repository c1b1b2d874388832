// Stand-in for com.google.android.gms.internal.ads.zzbxf (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

// The rewarded-ad callback handed back to a mediation adapter.
public final class zzbxf {
    public final zzbpk listener;

    public zzbxf(zzbpk listener) {
        this.listener = listener;
    }
}
