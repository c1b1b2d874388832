/*
 * Shows an app-open ad each time the app process comes to the foreground, then keeps another one
 * loading. Per-activity callbacks record the latest started or resumed activity in
 * currentActivity, and the process-level onStart shows the held ad over that activity. No ad is
 * requested at construction, so the first foreground only starts the first load.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.Set;

/**
 * App-open ads: each time the app comes to the foreground the loaded ad is shown over the current
 * activity (unless its class is excluded) and the next one is loaded.
 */
public final class AdHolder implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public final Application application;
    public final Set<Class<?>> excludedActivities = new HashSet<>();
    public AppOpenAd appOpenAd;
    public FirebaseAnalytics firebaseAnalytics;
    public Activity currentActivity;

    public AdHolder(Application application) {
        this.application = application;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        AppOpenAd.load(application, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Activity activity = currentActivity;
        if (appOpenAd != null && activity != null && !excludedActivities.contains(activity.getClass())) {
            AppOpenAd ad = appOpenAd;
            // The field is cleared before show, so the same ad is never shown twice and the check
            // below asks for a replacement straight away.
            appOpenAd = null;
            ad.show(activity);
        }
        // Also runs on the first foreground and while an earlier request is still pending; an ad
        // held back for an excluded activity stays for the next foreground.
        if (appOpenAd == null) {
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the recorded one, so a newer activity that
        // already replaced it is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
