// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener (Play services ads), which is not served here.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

import com.google.android.gms.ads.AdError;

public interface CustomEventBannerListener {
    void onAdLoaded(View view);

    void onAdFailedToLoad(int error);

    void onAdFailedToLoad(AdError adError);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();
}
