/*
 * Handles the outcome of an interstitial load for an AdManager in two modes chosen by the
 * constructor's int. Mode 0 serves ordinary loads, where payload is the ad unit id string; any
 * other mode serves the splash screen, where payload is an AdLoadedCallback that is told to
 * continue. Both modes store or clear the ad, reset the manager's loading flag and, on failure,
 * log an ad_failed_to_load analytics event. In splash mode a failure also swaps the splash
 * screen's loading animation for its button.
 */
package app.ads;

import app.messaging.ComponentContainer;

import app.scan.listeners.AdLoadedCallback;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixletra.name_signature.SplashActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Its type depends on mode: a String unit id for mode 0, an AdLoadedCallback otherwise; a
     * mismatch fails with ClassCastException at the cast.
     */
    public final Object payload;
    public final int mode;
    public final AdManager manager;

    public InterstitialLoadCallback(AdManager manager, Object payload,int mode) {
        this.mode = mode;
        this.manager = manager;
        this.payload = payload;
    }

    @Override
    public void onAdLoaded( InterstitialAd interstitialAd) {
        // Example: loadAd passes mode 0, so a success only stores the ad; any nonzero mode, for
        // example 1, takes the default branch and also calls onComplete.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                manager.interstitialAd = interstitialAd;
                manager.isLoading = false;
                Log.d("AdManager", "Interstitial ad loaded");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                manager.interstitialAd = interstitialAd;
                manager.isLoading = false;
                Log.d("AdManager", "Interstitial ad loaded for splash");
                // Called after the ad is stored, so code run by onComplete already finds
                // manager.interstitialAd set.
                AdLoadedCallback callback = (AdLoadedCallback) payload;
                callback.onComplete();
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                Log.e("AdManager", "Failed to load interstitial ad: " + loadAdError.getMessage());
                manager.isLoading = false;
                // Dropping any earlier ad means showAd will skip showing and call its callback
                // directly.
                manager.interstitialAd = null;
                Bundle bundle = new Bundle();
                // In mode 0 the payload is the unit id passed to loadAd, so the event names the
                // unit that failed.
                bundle.putString("ad_unit_name", (String) payload);
                bundle.putString("ad_error_code", String.valueOf(loadAdError.getCode()));
                FirebaseAnalytics firebaseAnalytics = manager.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("ad_failed_to_load", bundle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                Log.e("AdManager", "Failed to load interstitial ad for splash: " + loadAdError.getMessage());
                manager.isLoading = false;
                manager.interstitialAd = null;
                Bundle bundle = new Bundle();
                // Splash failures are logged under one fixed unit name, since the payload here is
                // a callback rather than a unit id.
                bundle.putString("ad_unit_name", "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID");
                bundle.putString("ad_error_code", String.valueOf(loadAdError.getCode()));
                FirebaseAnalytics firebaseAnalytics = manager.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("ad_failed_to_load", bundle);
                } else {
                    // Throwing here means onComplete and the splash view changes below never run
                    // when analytics is missing.
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                AdLoadedCallback callback = (AdLoadedCallback) payload;
                // Completion is reported first, then the splash views are changed through the
                // activity the callback holds.
                callback.onComplete();
                SplashActivity splashActivity = callback.activity;
                ComponentContainer activitySplashBinding = splashActivity.binding;
                // The binding is read and null-checked again at each step; a null binding at any
                // step throws, leaving earlier view changes in place.
                if (activitySplashBinding != null) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) activitySplashBinding.fourth;
                    // 8 is View.GONE, so the loading animation is removed from the layout.
                    lottieAnimationView.setVisibility(8);
                    ComponentContainer activitySplashBinding2 = splashActivity.binding;
                    if (activitySplashBinding2 != null) {
                        MaterialButton materialButton = (MaterialButton) activitySplashBinding2.third;
                        // 0 is View.VISIBLE, showing the button in the animation's place.
                        materialButton.setVisibility(0);
                        ComponentContainer activitySplashBinding3 = splashActivity.binding;
                        if (activitySplashBinding3 != null) {
                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) activitySplashBinding3.second;
                            // A repeat count of 0 lets the second animation finish its current
                            // play and then stop looping.
                            lottieAnimationView2.setRepeatCount(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
        }
    }
}
