// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialAdapter (play-services-ads), which is not served here.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
