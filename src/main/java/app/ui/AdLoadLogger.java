/*
 * Logs the outcome of a Google Mobile Ads load to Logcat, both failure and success at error level,
 * without changing any views.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadLogger extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("adError ", loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Log.e("onAdLoaded", "admob native");
    }
}
