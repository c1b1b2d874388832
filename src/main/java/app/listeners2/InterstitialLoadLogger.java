/*
 * Logs the outcome of an interstitial load at info level, tagged with ImageWatermarkActivity's
 * simple class name. A failure logs the SDK message, and a success logs "onAdLoaded". The loaded
 * ad is neither kept nor shown.
 */
package app.listeners2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixletra.name_signature.activities.ImageWatermarkActivity;

public final class InterstitialLoadLogger extends InterstitialAdLoadCallback {
    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.i(ImageWatermarkActivity.class.getSimpleName(), loadAdError.getMessage());
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.i(ImageWatermarkActivity.class.getSimpleName(), "onAdLoaded");
    }
}
