// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialListener (play-services-ads), which is not served here.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}
