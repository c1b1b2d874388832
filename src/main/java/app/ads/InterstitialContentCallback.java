package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.AdCallback;

/**
 * Events of an interstitial shown by AdManager.showAd: once it closes, or fails to show, the ad is
 * dropped, the next one is requested for the same unit and the waiting step goes on.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final AdCallback onAdDismissed;
    public final Activity activity;

    public InterstitialContentCallback(AdManager manager, AdCallback onAdDismissed, Activity activity) {
        this.manager = manager;
        this.onAdDismissed = onAdDismissed;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.wasShown = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first, since a shown interstitial cannot be shown again.
        manager.interstitialAd = null;
        // The next ad is requested before the waiting step goes on, so it loads meanwhile.
        manager.loadAd(activity, manager.adUnitId);
        onAdDismissed.onComplete();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.interstitialAd = null;
        // The waiting step still runs, so the flow does not stall on an ad that never showed; no
        // new ad is requested here.
        onAdDismissed.onComplete();
    }
}
