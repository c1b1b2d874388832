package com.ixletra.name_signature;

import app.dispatch2.ActionBarHelper;

import app.ads.AdManager;
import app.ads.AdManager2;
import ads.InterstitialLoadCallback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixletra.name_signature.activities.language.LanguageFirstOpenActivity;
import com.ixletra.name_signature.navigation.DashboardActivity;

import app.compat.ClickHandler;
import app.compat.MultiplexedCallback;
import compat.NavigationTask;
import compat.NotificationChannelFactory;

import condition.ConditionChecker;

import app.consent.ConsentInfoListener;
import consent.ConsentManager;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import decor.FactoryProvider;

import edge.EdgeToEdgeHelper;

import app.helper.BitmapCompressor;
import helper.SplashScreenDelegate;

import lazy.LazyValue;

import app.scan.listeners.AdLoadedCallback;
import listeners.DocumentFragment;
import listeners.ExportTask;

import app.messaging.ComponentContainer;
import messaging.DelayedAction;
import app.messaging.PermissionUtils;

import params.ConsentRequestParams;

import prefs.PreferenceHelper;

import remote.RemoteConfig;

import requests.ConsentRequestBuilder;

import scheduler.CoroutineDispatchers;

import scopes.CoroutineScopes;

import splash.SplashScreenApi31;

import startup.FirebaseAppProvider;

import tasks.FontCopyTask;

import util.Intrinsics;

import view.ViewCompatCache;
import view.ViewCompatHelper2;

import java.io.File;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Entry screen: installs the splash screen, binds the layout, applies the saved language and theme
 * color, prepares fonts, notifications and messaging, and then runs consent before any ad or
 * navigation.
 */
public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public ComponentContainer binding;
    /**
     * Built on first getValue(), so every caller in this activity shares one ConsentManager.
     */
    public final LazyValue consentManager = new LazyValue(new ExportTask(0, this));

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Decides how the splash ends. On first open the start button is shown and the user leaves by
     * tapping it; otherwise an interstitial is tried or a coroutine takes over.
     */
    public final void startAdFlow() {
        // Both preloads run only while the first-open flag is still at its default of true, since
        // only that path later goes through the language and slider screens.
        if (getSharedPreferences(PreferenceHelper.getPreferencesName(this), 0).getBoolean("is_first_open_app", true)) {
            AdManager2.preloadAd(this, "language_ad");
            AdManager2.preloadAd(this, "slider_ad");
        }
        ComponentContainer componentContainer = this.binding;
        if (componentContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) componentContainer.startButton).setOnClickListener(new ClickHandler(5, this));
        if (RemoteConfig.getInstance().getBoolean("enable_start_app_ads")) {
            if (getSharedPreferences(PreferenceHelper.getPreferencesName(this), 0).getBoolean("is_first_open_app", true)) {
                ComponentContainer componentContainer2 = this.binding;
                if (componentContainer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) componentContainer2.introAnimation).setVisibility(8);
                ComponentContainer componentContainer3 = this.binding;
                if (componentContainer3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) componentContainer3.startButton).setVisibility(0);
                ComponentContainer componentContainer4 = this.binding;
                if (componentContainer4 != null) {
                    ((LottieAnimationView) componentContainer4.loadingAnimation).setRepeatCount(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            AdManager adManager = AdManager.throttle.get();
            AdLoadedCallback adLoadedCallback = new AdLoadedCallback(this, 1);
            adManager.adUnitId = "ca-app-pub-0000000000000000/0000000000";
            adManager.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // The flag is set before the load call so that the load callback and the 10 second
            // fallback can both read it.
            adManager.isLoading = true;
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", build, new InterstitialLoadCallback(adManager, adLoadedCallback, 1));
            // Fallback timer: 10000 ms after the load starts, the delayed action runs with the
            // same manager and callback, so the splash cannot wait forever on a slow load.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(17, adManager, adLoadedCallback), 10000L);
            return;
        }
        CoroutineDispatchers coroutineDispatchers = AppDispatchers.dispatcher;
        // Reached only when start-app ads are disabled in remote config.
        CoroutineLauncher.launch(CoroutineLauncher.getScope(CoroutineScopes.mainScope), null, null, new DocumentFragment(this, null), 3);
    }

    /**
     * Does nothing once the activity is destroyed or finishing, because the ad callback, the timer
     * and the consent callbacks can all call this late.
     */
    public final void navigateNext() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        boolean firstOpen = PreferenceHelper.getPreferences(this).getBoolean("is_first_open_app", true);
        Intent intent = firstOpen ? new Intent(this, (Class<?>) LanguageFirstOpenActivity.class) : new Intent(this, (Class<?>) DashboardActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 | 0x8000), so
        // Back from the next screen cannot return to the splash.
        intent.setFlags(268468224);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 31 ? new SplashScreenApi31(this) : new SplashScreenDelegate(13, this)).install();
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558471, null, false);
        int i = 2131361959;
        // Each required view is looked up in turn and i records the current ID. On the first
        // missing view, control drops to the throw at the end, which names that ID.
        if (((LottieAnimationView) com.bumptech.glide.d_2.k(inflate, 2131361959)) != null) {
            i = R.id.loading_animation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) com.bumptech.glide.d_2.k(inflate, R.id.loading_animation);
            if (lottieAnimationView != null) {
                i = R.id.start_button;
                MaterialButton materialButton = (MaterialButton) com.bumptech.glide.d_2.k(inflate, R.id.start_button);
                if (materialButton != null) {
                    i = R.id.introAnimation;
                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) com.bumptech.glide.d_2.k(inflate, R.id.introAnimation);
                    if (lottieAnimationView2 != null) {
                        i = R.id.txt_continue;
                        if (((TextView) com.bumptech.glide.d_2.k(inflate, R.id.txt_continue)) != null) {
                            i = R.id.backgroundLayout;
                            if (((RelativeLayout) com.bumptech.glide.d_2.k(inflate, R.id.backgroundLayout)) != null) {
                                i = R.id.rootLayout;
                                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.d_2.k(inflate, R.id.rootLayout);
                                if (relativeLayout != null) {
                                    this.binding = new ComponentContainer((RelativeLayout) inflate, lottieAnimationView, materialButton, lottieAnimationView2, relativeLayout, 19);
                                    setContentView((RelativeLayout) inflate);
                                    String string = PreferenceHelper.getPreferences(this).getString("language_code", "");
                                    Configuration configuration = new Configuration();
                                    // An empty saved code means no language was chosen, so the
                                    // device default locale is re-applied; otherwise the saved
                                    // code is applied.
                                    if (string.equals("")) {
                                        Locale locale = Locale.getDefault();
                                        Locale.setDefault(locale);
                                        configuration.locale = locale;
                                        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                                    } else {
                                        BitmapCompressor.applyLanguage(this, string);
                                    }
                                    ComponentContainer componentContainer = this.binding;
                                    if (componentContainer == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    MultiplexedCallback multiplexedCallback = new MultiplexedCallback(19);
                                    WeakHashMap weakHashMap = ViewCompatCache.tags;
                                    ViewCompatHelper2.setInsetsListener((RelativeLayout) componentContainer.rootLayout, multiplexedCallback);
                                    // Fonts are copied only when the fonts folder is absent, so
                                    // this work runs once per install unless the folder is
                                    // removed.
                                    if (!new File(getFilesDir(), "fonts").exists()) {
                                        FontCopyTask fontCopyTask = new FontCopyTask();
                                        fontCopyTask.context = this;
                                        fontCopyTask.execute(new String[0]);
                                    }
                                    // Notification channels exist only on API 26 and above;
                                    // creating one is required there before notifications can be
                                    // posted.
                                    if (sdkInt >= 26) {
                                        com.google.android.gms.ads.internal.util.h_2.o();
                                        NotificationChannel notificationChannel = NotificationChannelFactory.createNotificationChannel();
                                        ((NotificationManager) PermissionUtils.getSplashNotificationManager(this)).createNotificationChannel(notificationChannel);
                                    }
                                    FactoryProvider factoryProvider = FirebaseMessaging.l;
                                    FirebaseMessaging firebaseMessaging;
                                    // Gets the messaging instance while holding the class lock.
                                    synchronized (FirebaseMessaging.class) {
                                        firebaseMessaging = FirebaseMessaging.getInstance(FirebaseAppProvider.get());
                                    }
                                    MultiplexedCallback successCallback = new MultiplexedCallback(3);
                                    firebaseMessaging.h.onSuccessTask(successCallback).addOnCompleteListener(new MultiplexedCallback(18));
                                    // The themed color is used only when theme "2" is stored and
                                    // the checker is enabled. The wrapper check on the next line
                                    // is therefore always true inside this branch. The color falls
                                    // back to the same resource used in the else branch.
                                    if (Intrinsics.areEqual(getSharedPreferences(PreferenceHelper.getPreferencesName(this), 0).getString("KEY_APP_THEME", "1"), "2")
                                            && ConditionChecker.isEnabled()) {
                                        TypedArray obtainStyledAttributes = (!ConditionChecker.isEnabled() ? this
                                                : new ContextThemeWrapper(this, 2132017917))
                                                .obtainStyledAttributes(new int[]{2130968965});
                                        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                                        int color = obtainStyledAttributes.getColor(0, getResources().getColor(2131100586));
                                        // TypedArray is a pooled object and must be recycled after
                                        // use.
                                        obtainStyledAttributes.recycle();
                                        ComponentContainer componentContainer2 = this.binding;
                                        if (componentContainer2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RelativeLayout) componentContainer2.backgroundLayout).setBackgroundColor(color);
                                    } else {
                                        int color2 = getResources().getColor(2131100586);
                                        ComponentContainer componentContainer3 = this.binding;
                                        if (componentContainer3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RelativeLayout) componentContainer3.backgroundLayout).setBackgroundColor(color2);
                                    }
                                    // If ads were already allowed earlier in this process, consent
                                    // is skipped and the ad flow starts at once.
                                    if (((ConsentManager) this.consentManager.getValue()).adsRequested.get()) {
                                        startAdFlow();
                                    } else {
                                        ConsentManager manager = (ConsentManager) this.consentManager.getValue();
                                        NavigationTask navigationTask = new NavigationTask(11, this);
                                        ConsentRequestBuilder requestBuilder = new ConsentRequestBuilder(4);
                                        ConsentRequestParams requestParams = new ConsentRequestParams(requestBuilder);
                                        (manager.consentInformation = zza.zza(this).zzb())
                                                .requestConsentInfoUpdate(this, requestParams, new ConsentInfoListener(manager, this, navigationTask),
                                                new ConsentInfoListener(manager, navigationTask, this));
                                        // getAndSet makes sure ads are initialized and navigation
                                        // runs only once, even if a listener also reaches this
                                        // point.
                                        if (manager.consentInformation.canRequestAds() && !manager.adsRequested.getAndSet(true)) {
                                            Log.d("k6.c", "Ads can be requested");
                                            ConsentManager.initializeAds(this);
                                            navigationTask.invoke();
                                        }
                                    }
                                    ActionBarHelper actionBarHelper = getActionBarHelper();
                                    if (actionBarHelper != null) {
                                        actionBarHelper.hide();
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
