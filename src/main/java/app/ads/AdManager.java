/*
 * Loads one interstitial ad and shows it later, keeping the loaded ad, its unit id and a loading
 * flag in fields. loadAd stores the analytics instance and starts an asynchronous load whose
 * InterstitialLoadCallback, in mode 0, fills interstitialAd and clears isLoading. showAd only
 * displays something after a successful load; otherwise it reports completion to the caller
 * straight away.
 */
package app.ads;

import callbacks.AdCallback;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import helpers.AdHelper;

import revenue.PaidEventHandler;

// This class manages the lifecycle of an interstitial ad, including loading, displaying, and handling events.
public final class AdManager {

    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    public static volatile AdManager instance;

    public String adUnitId;
    public InterstitialAd interstitialAd;
    public boolean isLoading; // Field to track loading state
    public FirebaseAnalytics firebaseAnalytics;
    public boolean wasShown;
    public static final AdHelper throttle = new AdHelper(20);

// Callback to be notified when the ad is dismissed.

    public final void showAd(Activity activity, final AdCallback onAdDismissed) {
        Intrinsics.checkNotNullParameter( activity, "activity");
        // Without a loaded ad the caller's callback fires at once, so the flow goes on as if the
        // ad had been dismissed.
        if (interstitialAd != null) {
                 interstitialAd.setFullScreenContentCallback(
                        new InterstitialContentCallback(this, onAdDismissed, activity)
                );
                 // Both listeners are attached before show, so no event from this display is
                 // missed.
                 interstitialAd.setOnPaidEventListener(new PaidEventHandler(1,this)
                ); 

                 interstitialAd.show(activity);
            } else {
                 onAdDismissed.onComplete();
        }
    }

    public final void loadAd(final Context context, final String adUnitId) {
        Intrinsics.checkNotNullParameter( context, "context");
        this.adUnitId = adUnitId;
         // Set before the load starts because the failure callback logs through this field and
         // throws if it is still null.
         firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        AdRequest adRequest =  new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue( adRequest, "build(...)");
        // The load callback clears this again on both success and failure.
        isLoading = true; // Set loading to true
        // Mode 0 makes the callback treat the adUnitId payload as the unit name for failure
        // logging and call no completion callback.
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback(this,
                adUnitId,0));
    }
}
