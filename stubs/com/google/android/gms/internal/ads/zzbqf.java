// Stand-in for com.google.android.gms.internal.ads.zzbqf (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.NativeAdMapper;

/** A mediation adapter wrapper: m is the adapter, t the native ad it loaded. */
public class zzbqf {
    public Object m;
    public NativeAdMapper t;
    // The rewarded ad it loaded.
    public com.google.android.gms.ads.mediation.MediationRewardedAd u;
}
