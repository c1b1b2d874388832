package com.ixletra.name_signature;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import file.cleanup.ConfigUpdateListener;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.solrimex.TypedHolder;

import app.ads.AdManager2;

import java.io.File;


import app.helper.DelegateHolder;

import app.ads.AdHolder;

import app.theme2.ThemeActivityCallbacks;
import app.theme2.ThemeColor;
import app.theme2.ThemeManager;

import app.compat.StartupRunnable;

import app.tasks.TaskLogListener;


public class ScanSignatureApp extends Application {

    public static ScanSignatureApp instance;

    public static String getDownloadsPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * Creates the directory on first use, and returns its path whether or not the creation
     * succeeded.
     */
    public static String getPdfToolsDirectory(Context context) {
        File dir = context.getExternalFilesDir("PdfTools");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public DelegateHolder themeHelper;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // minSdk 24: the runtime loads every dex file itself, so no MultiDex install is needed.
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first so that code started later in onCreate can reach the instance.
        instance = this;
        AdManager2.enabled = true;
        AdManager2.testMode = true;
        TypedHolder configHolder = new TypedHolder(14);
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) configHolder.target;
        // 3600 seconds is one hour between fetches. A failure to apply the settings is only logged.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build()).addOnFailureListener(new TaskLogListener(17));
        // Key/value defaults from the bundled XML resource.
        remoteConfig.setDefaultsAsync(2132148232).addOnFailureListener(new TaskLogListener(18));
        // Real-time updates are activated as they arrive.
        remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener(1, configHolder));
        // Fetch the remote values and activate them once the fetch succeeds. The outcome is only
        // logged.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new TaskLogListener(19));

        new Thread(new StartupRunnable(5, this)).start();
        themeHelper = new DelegateHolder(this);
        // Falls back to BLUE when no theme has been stored.
        ThemeColor currentTheme = themeHelper.getAppTheme() != null ? themeHelper.getAppTheme() : ThemeColor.BLUE;
        ThemeManager.setColorTheme(currentTheme);
        // The flag keeps the lifecycle callbacks from being registered more than once.
        if (!ThemeManager.recreating) {
            ThemeManager.recreating = true;
            registerActivityLifecycleCallbacks(new ThemeActivityCallbacks());
        }
        AdHolder adHolder = new AdHolder(this);
        adHolder.excludedActivities.add(SplashActivity.class);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }
}
