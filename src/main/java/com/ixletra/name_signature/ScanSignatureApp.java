package com.ixletra.name_signature;

import app.compat.MultiplexedCallback;

import app.messaging.FetchCallable;

import app.dex.DexInstaller;

import app.config.FetchSettings;
import app.config.FetchSuccessListener;
import app.config.RemoteConfig;

import file.cleanup.ConfigFetcher;
import file.cleanup.ConfigStorage;
import file.cleanup.ConfigUpdateListener;
import file.cleanup.FetchTask;
import file.cleanup.RemoteConfigSettings;
import file.cleanup.RemoteConfigSettingsBuilder;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Environment;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.solrimex.TypedHolder;

import app.ads.AdManager2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.helper.DelegateHolder;

import app.ads.AdHolder;

import app.theme2.ThemeActivityCallbacks;
import app.theme2.ThemeColor;
import app.theme2.ThemeManager;

import app.compat.StartupRunnable;

import app.tasks.TaskLogListener;

import app.executors.ImmediateExecutor;

import app.listeners.ListenerRegistry;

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
        HashSet installedApks = DexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        if (DexInstaller.vmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            // Any install failure aborts startup rather than continuing with classes that cannot
            // load.
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first so that code started later in onCreate can reach the instance.
        instance = this;
        AdManager2.enabled = true;
        AdManager2.testMode = true;
        TypedHolder configHolder = new TypedHolder(14);
        FetchSettings settingsBuilder = new FetchSettings();
        int[] backoffMinutes = ConfigFetcher.backoffMinutes;
        // 3600 seconds is one hour between fetches. Only this value is copied into the settings
        // that are actually applied.
        settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
        FetchSettings settings = new FetchSettings();
        settings.minimumFetchIntervalInSeconds = settingsBuilder.minimumFetchIntervalInSeconds;
        RemoteConfig settingsTarget = (RemoteConfig) configHolder.value;
        FetchCallable fetchCallable = new FetchCallable(1, settingsTarget, settings);
        // Settings are applied on the config executor, and a failure is only logged.
        Tasks.call(settingsTarget.executor, fetchCallable).addOnFailureListener(new TaskLogListener(17));

        // Read the key/value defaults from the bundled XML resource.
        RemoteConfig defaultsTarget = (RemoteConfig) configHolder.value;
        Context configContext = defaultsTarget.context;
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
                // XmlPullParser event codes: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and 4 TEXT.
                // Only text directly inside a key or value tag is read.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // An entry is committed only at its closing tag. If the key or value is
                        // missing, the entry is dropped. A repeated key overwrites the earlier
                        // value.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset so a key or value cannot carry over into the next entry.
                            key = null;
                            value = null;
                        }
                        // Clearing the tag name at every end tag means whitespace text between
                        // elements is never taken as a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        // Switch on the string hash: 106079 is "key".hashCode() and 111972721 is
                        // "value".hashCode(). The equals() checks catch hash collisions, and any
                        // other tag logs a warning.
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
        // If the map cannot be turned into JSON, an already-completed null task stands in, so the
        // failure listener below is still attached.
        defaults: {
            RemoteConfigSettings defaultsConfig;
            try {
                RemoteConfigSettingsBuilder configBuilder = RemoteConfigSettings.newBuilder();
                configBuilder.configs = new JSONObject(defaults);
                defaultsConfig = configBuilder.build();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                defaultsTask = Tasks.forResult(null);
                break defaults;
            }
            defaultsTask = defaultsTarget.defaultsCache.put(defaultsConfig).onSuccessTask(ImmediateExecutor.INSTANCE, new MultiplexedCallback(8));
        }
        defaultsTask.addOnFailureListener(new TaskLogListener(18));

        RemoteConfig listenerTarget = (RemoteConfig) configHolder.value;
        ConfigUpdateListener updateListener = new ConfigUpdateListener(1, configHolder);
        ListenerRegistry registry = listenerTarget.listenerRegistry;
        // The add and the start happen under the registry lock, so a concurrent registration
        // cannot miss the start. Re-adding the same listener has no effect.
        synchronized (registry) {
            ((LinkedHashSet) registry.listeners).add(updateListener);
            registry.startIfNeeded();
        }

        // Fetch the remote values and activate them once the fetch succeeds.
        RemoteConfig fetchTarget = (RemoteConfig) configHolder.value;
        ConfigFetcher fetcher = fetchTarget.fetcher;
        ConfigStorage storage = fetcher.storage;
        long defaultInterval = ConfigFetcher.defaultMinimumFetchInterval;
        // The default interval applies when no interval has been stored yet.
        long minimumInterval = storage.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copy the headers so the fetch-type header is not added to the fetcher's own map.
        HashMap headers = new HashMap<>(fetcher.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetcher.fetchedCache.get();
        FetchTask fetchTask = new FetchTask(fetcher, minimumInterval, headers);
        Task fetchResultTask = cachedTask.continueWithTask(fetcher.executor, fetchTask).onSuccessTask(ImmediateExecutor.INSTANCE, new MultiplexedCallback(9));
        FetchSuccessListener successListener = new FetchSuccessListener(fetchTarget);
        // Values are activated only after a successful fetch. The outcome is only logged.
        fetchResultTask.onSuccessTask(fetchTarget.executor, successListener).addOnCompleteListener(new TaskLogListener(19));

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
