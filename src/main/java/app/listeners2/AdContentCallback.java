/*
 * Handles full-screen ad lifecycle events for one of two owners, chosen by switching_field: 0
 * means value is a LoadAdsActivity, and any other number means an InterstitialAdManager. For the
 * activity, each event is logged, and a dismissal or a failed show clears its interstitialAd and
 * finishes it. For the manager, a shown ad sets the static isShowingAd flag and sends an
 * "ad_impression" analytics event. A dismissal clears the ad, resets the flag and loads the next
 * ad, and a failed show only sends an analytics event carrying the error code.
 */
package app.listeners2;

import android.os.Bundle;
import android.util.Log;

import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixletra.name_signature.activities.LoadAdsActivity;

public final class AdContentCallback extends FullScreenContentCallback {
    /**
     * Picks the owner type that value is cast to in every callback, so a 0 must always be paired
     * with a LoadAdsActivity and any other number with an InterstitialAdManager.
     */
    public final int switching_field;
    public final Object value;

    public AdContentCallback(int type, Object obj) {
        this.switching_field = type;
        this.value = obj;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdClicked() {
        // Only type 0 logs the click; every other type falls through to the superclass behaviour.
        switch (this.switching_field) {
            case 0:
                Log.d("com.ixletra.name_signature.activities.LoadAdsActivity", "Ad was clicked.");
                return;
            default:
                super.onAdClicked();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.switching_field) {
            case 0: {
                Log.d("com.ixletra.name_signature.activities.LoadAdsActivity", "Ad dismissed fullscreen content.");
                // Dropping the reference and finishing means the activity closes as soon as the ad
                // is gone.
                LoadAdsActivity activity = (LoadAdsActivity) this.value;
                activity.interstitialAd = null;
                activity.finish();
                return;
            }
            default: {
                // The ad and the static flag are cleared before loadAd, so the manager is marked
                // as not showing while the next ad loads; isShowingAd is static, so every manager
                // instance sees the reset.
                InterstitialAdManager manager = (InterstitialAdManager) this.value;
                manager.interstitialAd = null;
                InterstitialAdManager.isShowingAd = false;
                manager.loadAd();
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.switching_field) {
            case 0: {
                // A failed show leaves the same way as a dismissal, so the activity does not stay
                // open without an ad.
                Log.e("com.ixletra.name_signature.activities.LoadAdsActivity", "Ad failed to show fullscreen content.");
                LoadAdsActivity activity = (LoadAdsActivity) this.value;
                activity.interstitialAd = null;
                activity.finish();
                return;
            }
            default: {
                // The manager's ad and isShowingAd are left unchanged here; only an event is
                // logged, and the SDK error code is stored as text, so code 3 becomes "3".
                Bundle bundle = new Bundle();
                InterstitialAdManager manager = (InterstitialAdManager) this.value;
                bundle.putString("ad_unit_name", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                bundle.putString("ad_error_code", String.valueOf(adError.getCode()));
                manager.analytics.logEvent("ad_failed_to_load", bundle);
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdImpression() {
        switch (this.switching_field) {
            case 0:
                Log.d("com.ixletra.name_signature.activities.LoadAdsActivity", "Ad recorded an impression.");
                return;
            default:
                super.onAdImpression();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.switching_field) {
            case 0:
                Log.d("com.ixletra.name_signature.activities.LoadAdsActivity", "Ad showed fullscreen content.");
                return;
            default: {
                // The flag is set before the analytics call and goes back to false in
                // onAdDismissedFullScreenContent; a failed show does not change it in this class.
                InterstitialAdManager.isShowingAd = true;
                Bundle bundle = new Bundle();
                InterstitialAdManager manager = (InterstitialAdManager) this.value;
                bundle.putString("ad_unit_name", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                manager.analytics.logEvent("ad_impression", bundle);
            }
        }
    }
}
