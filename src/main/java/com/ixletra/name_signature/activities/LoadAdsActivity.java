/*
 * Shows a loading screen while an interstitial ad loads and gives up after four seconds. The load
 * callback, the delayed TaskRunner and the adLoadedState observer each receive this activity and
 * coordinate through its fields.
 */
package com.ixletra.name_signature.activities;

import app.dashboard.ObserverAdapter;
import app.dashboard.InterstitialLoadCallback;

import app.webview.TaskRunner;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixletra.name_signature.R;

import app.listeners2.BaseActivity;

public class LoadAdsActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Starts false; the observer attached in onCreate reacts to changes.
     */
    public final MutableLiveData adLoadedState = new MutableLiveData(Boolean.FALSE);
    public InterstitialAd interstitialAd;
    public Handler handler;
    public TaskRunner timeoutRunnable;
    public boolean adShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_ads);

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback(2, this));
        handler = new Handler();
        timeoutRunnable = new TaskRunner(11, this);
        // The four-second timeout runs unless onDestroy removes it first.
        handler.postDelayed(timeoutRunnable, 4000);

        ObserverAdapter observer = new ObserverAdapter(5, this);
        adLoadedState.observe(this, observer);
    }

    /**
     * Back presses are ignored, so the user cannot leave before the ad or the timeout.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout stops it from running against a destroyed activity.
        if (this.handler != null && this.timeoutRunnable != null) {
            this.handler.removeCallbacks(this.timeoutRunnable);
        }
    }
}
