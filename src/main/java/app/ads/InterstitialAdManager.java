/*
 * Loads an interstitial for one ad unit and keeps it in interstitialAd for a caller to show. Each
 * loaded ad gets an AdContentCallback of kind 1 bound to this manager. isShowingAd is static, so
 * it is shared by all instances.
 */
package app.ads;

import android.content.Context;

import app.listeners2.AdContentCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Keeps one interstitial loaded for a unit; AdContentCallback (any kind but 0) reloads it after
 * each dismissal and logs its events to analytics.
 */
public final class InterstitialAdManager {
    public static boolean isShowingAd;
    public final Context context;
    public final String adUnitId;
    public final FirebaseAnalytics analytics;
    public InterstitialAd interstitialAd;

    public InterstitialAdManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public final void loadAd() {
        // Only onAdLoaded is overridden, so a failed load leaves interstitialAd as it was.
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The callback is attached to each new ad as it arrives, before any caller can
                // show it.
                ad.setFullScreenContentCallback(new AdContentCallback(1, InterstitialAdManager.this));
            }
        });
    }
}
