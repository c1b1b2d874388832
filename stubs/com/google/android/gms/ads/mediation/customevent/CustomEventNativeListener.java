// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener (Play services ads), which is not served here.
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public interface CustomEventNativeListener {
    void onAdLoaded(UnifiedNativeAdMapper ad);

    void onAdFailedToLoad(int error);

    void onAdFailedToLoad(AdError adError);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();

    void onAdImpression();
}
