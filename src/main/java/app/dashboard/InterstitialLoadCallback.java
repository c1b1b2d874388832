/*
 * Receives the result of an interstitial ad load and stores it on the owner chosen by kind: 0 for
 * DashboardFragment2, 1 for ViewAllToolsActivity, and any other value for LoadAdsActivity. A
 * loaded ad goes into the owner's interstitialAd field, and a failure sets that field to null.
 */
package app.dashboard;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixletra.name_signature.ViewAllToolsActivity;
import com.ixletra.name_signature.activities.LoadAdsActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object owner;

    public InterstitialLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // For kinds 0 and 1 a failure only logs and clears the field, so later taps open tools
        // without an ad.
        switch (kind) {
            case 0:
                Log.d("TAG", error.toString());
                ((DashboardFragment2) owner).interstitialAd = null;
                break;
            case 1:
                Log.d("TAG", error.toString());
                ((ViewAllToolsActivity) owner).interstitialAd = null;
                break;
            default:
                int i = LoadAdsActivity.$stable;
                Log.d("com.ixletra.name_signature.activities.LoadAdsActivity", error.toString());
                LoadAdsActivity loadAdsActivity = (LoadAdsActivity) owner;
                loadAdsActivity.interstitialAd = null;
                // On failure LoadAdsActivity finishes, so it does not stay open when no ad
                // arrived.
                loadAdsActivity.finish();
                break;
        }
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        switch (kind) {
            case 0:
                ((DashboardFragment2) owner).interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("TAG", "onAdLoaded");
                break;
            case 1:
                ((ViewAllToolsActivity) owner).interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("TAG", "onAdLoaded");
                break;
            default:
                LoadAdsActivity loadAdsActivity = (LoadAdsActivity) owner;

                loadAdsActivity.interstitialAd = (InterstitialAd) interstitialAd;
                int i = LoadAdsActivity.$stable;
                Log.i("com.ixletra.name_signature.activities.LoadAdsActivity", "onAdLoaded");

                // Only the LoadAdsActivity branch signals success through adLoadedState; the other
                // owners just keep the ad in their field.
                loadAdsActivity.adLoadedState.setValue(true);

                break;
        }
    }
}
