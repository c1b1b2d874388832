/*
 * Sets up the process-wide application object: on start it stores itself in a static field, turns
 * ads on, and configures remote config with defaults read from a bundled XML resource and a
 * real-time update listener. It then starts a background startup task, applies the saved or
 * fallback color theme and enables analytics. The static helpers report the public Downloads path,
 * an app-specific PdfTools folder created on demand, and a hex digest of the signing certificate.
 * Within onCreate, the settings and defaults are handed to remote config before the fetch is
 * started, and the theme is set before the activity callbacks are registered.
 */
package com.ixletra.name_signature;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import file.cleanup.ConfigUpdateListener;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.solrimex.TypedHolder;

import app.ads.AdManager2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;


import app.helper.DelegateHolder;

import app.ads.AdHolder;

import app.theme2.ThemeActivityCallbacks;
import app.theme2.ThemeColor;
import app.theme2.ThemeManager;

import app.compat.StartupRunnable;

import app.tasks.TaskLogListener;


public class ScanSignatureApp extends Application {

    /**
     * Assigned at the start of onCreate, so it is null until the application object has been
     * created.
     */
    public static ScanSignatureApp instance;

    public static String getAppDirectory() {
        // Returns the shared public Downloads folder, not an app-private one.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /** SHA-256 of the app's first signing certificate, as hex; null when it cannot be read. */
    public static String getSignature(Context context) {
        try {
            android.content.pm.Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            // Only the first certificate is hashed; an empty array or a missing package throws,
            // and the catch below turns that into null.
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so the 32-byte digest gives a
                // 64-character string; a byte of 10 prints as 0a and a byte of -1 as ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPdfToolsDirectory(Context context) {
        // The folder lies in the app's external files area and is created on first use, together
        // with any missing parent folders.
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
        // Set first so that code started later in this method can already reach the application
        // through the static field.
        instance = this;
        AdManager2.enabled = true;
        AdManager2.testMode = true;
        TypedHolder configHolder = new TypedHolder(14);
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) configHolder.target;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Remote values are fetched at most once per 3600 seconds (one hour); fetches made within
        // that window are served from the cached values.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // A failure to apply the settings is only logged.
        remoteConfig.setConfigSettingsAsync(settings).addOnFailureListener(new TaskLogListener(17));

        // Read the key/value defaults from the bundled XML resource.
        Context configContext = getApplicationContext();
        // Stays empty when the resources are missing, and keeps the entries read so far if parsing
        // fails midway; whatever it holds is still passed to setDefaultsAsync.
        HashMap defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(2132148232);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // The loop runs until the end-document event (1); a start tag (2) records the
                // current tag name, an end tag (3) clears it, and text (4) is stored as the key or
                // value of the current entry.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // Closing an entry commits the pair; for example, an entry with key a and
                        // value b maps a to b, and a later entry with the same key replaces the
                        // earlier one.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Both are reset so that a missing tag in the next entry cannot reuse
                            // this entry's text.
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        // The hash comparison only narrows the choice, and the equals call
                        // decides: 0 for a key tag, 1 for a value tag and -1 for any other tag.
                        int hashCode = tagName.hashCode();
                        int tagIndex;
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            } else {
                                tagIndex = -1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        } else {
                            tagIndex = -1;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        Task defaultsTask;
        defaultsTask = remoteConfig.setDefaultsAsync(defaults);
        defaultsTask.addOnFailureListener(new TaskLogListener(18));

        // Real-time updates are activated as they arrive.
        ConfigUpdateListener updateListener = new ConfigUpdateListener(1, configHolder);
        remoteConfig.addOnConfigUpdateListener(updateListener);

        // Fetch the remote values and activate them once the fetch succeeds.
        // Values are activated only after a successful fetch. The outcome is only logged.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new TaskLogListener(19));

        // The startup task runs on its own thread, so it does not hold up the rest of onCreate.
        new Thread(new StartupRunnable(5, this)).start();
        themeHelper = new DelegateHolder(this);
        // Falls back to blue when no theme has been saved.
        ThemeColor currentTheme = themeHelper.getAppTheme() != null ? themeHelper.getAppTheme() : ThemeColor.BLUE;
        ThemeManager.setColorTheme(currentTheme);
        // The static flag makes sure the theme callbacks are registered at most once while it
        // stays set.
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
