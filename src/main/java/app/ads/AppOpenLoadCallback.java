/*
 * Receives the result of an app-open ad load for an AdHolder: a loaded ad is stored on the holder,
 * and a failure is logged and sent to Firebase Analytics as an ad_failed_to_load event.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdHolder manager;

    public AppOpenLoadCallback(AdHolder manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded( AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.manager.appOpenAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.e("AppOpenManager", "onAdFailedToLoad: failed to load");
        Bundle bundle = new Bundle();
        // The unit name sent is a fixed string, so failures from different app-open units share
        // one label.
        bundle.putString("ad_unit_name", "YOUR_APP_OPEN_AD_UNIT_ID");
        bundle.putString("ad_error_code", String.valueOf(loadAdError.getCode()));
        this.manager.firebaseAnalytics.logEvent("ad_failed_to_load", bundle);
    }
}
