/*
 * Runs the launch screen: it binds the layout, applies the saved language, copies fonts if needed,
 * registers a notification channel and a topic subscription, colours the background, and then
 * starts the ad-consent step. onCreate does this setup in order. If the consent holder already
 * records that ads were requested, startAdFlow runs at once. Otherwise a consent update is
 * requested, and a navigation task is given to both listeners and may proceed straight away.
 * startAdFlow either waits on a start button, loads an interstitial with a delayed action 10
 * seconds later, or launches a main-thread coroutine. navigateNext ends the splash by opening the
 * language screen on first open, or the dashboard otherwise.
 */
package com.ixletra.name_signature;

import androidx.appcompat.app.ActionBar;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.InterstitialLoadCallback;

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

import app.listeners2.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixletra.name_signature.activities.language.LanguageFirstOpenActivity;
import com.ixletra.name_signature.navigation.DashboardActivity;

import app.compat.ClickHandler;
import app.compat.MultiplexedCallback;
import compat.MenuItem2;
import compat.NotificationChannelFactory;

import app.consent.ConsentInfoListener;
import app.consent.ConsentInfoHolder;

import app.helper.BitmapCompressor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.scan.listeners.AdLoadedCallback;
import listeners.DocumentFragment;
import app.scan.listeners.LazyValueProvider;

import app.messaging.ComponentContainer;
import messaging.DelayedAction;
import app.messaging.PermissionUtils;

import prefs.PreferenceHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import tasks.FontCopyTask;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Locale;

public final class SplashActivity extends BaseActivity {
    public static final int INITIAL_STATE;
    /**
     * Holds the checked views; it is null until onCreate builds it, and every read goes through a
     * check that throws Kotlin's uninitialized-property exception instead of a plain null
     * dereference.
     */
    public ComponentContainer binding;
    /**
     * Built on the first getValue call, so the ConsentInfoHolder is created only when onCreate
     * first needs it, and both later reads get the same instance.
     */
    public final Lazy consentManager = LazyKt.lazy(new LazyValueProvider(0, this));

    static {
        INITIAL_STATE = 0;
    }

    public final void startAdFlow() {
        // The first-open flag defaults to true when absent, so a fresh install preloads the ads
        // keyed language_ad and slider_ad before any other branch runs.
        if (getSharedPreferences(PreferenceHelper.getPreferencesName(this), 0).getBoolean("is_first_open_app", true)) {
            AdManager2.preloadAd(this, "language_ad");
            AdManager2.preloadAd(this, "slider_ad");
        }
        ComponentContainer componentContainer = this.binding;
        if (componentContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) componentContainer.third).setOnClickListener(new ClickHandler(5, this));
        // A remote switch selects the ad path; when it is off, the coroutine at the end runs
        // instead.
        if (FirebaseRemoteConfig.getInstance().getBoolean("enable_start_app_ads")) {
            // On first open with start ads enabled, the flow stops here: the view in fourth is
            // hidden, the start button is shown and the animation in second is set not to repeat,
            // so progress waits for the button click.
            if (getSharedPreferences(PreferenceHelper.getPreferencesName(this), 0).getBoolean("is_first_open_app", true)) {
                ComponentContainer componentContainer2 = this.binding;
                if (componentContainer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) componentContainer2.fourth).setVisibility(8);
                ComponentContainer componentContainer3 = this.binding;
                if (componentContainer3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) componentContainer3.third).setVisibility(0);
                ComponentContainer componentContainer4 = this.binding;
                if (componentContainer4 != null) {
                    ((LottieAnimationView) componentContainer4.second).setRepeatCount(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // On a later open, an interstitial is loaded through the shared AdManager, which gets
            // the unit id and analytics instance first; isLoading is set to true before the load
            // call starts.
            AdManager adManager = AdManager.throttle.getAdManager();
            AdLoadedCallback adLoadedCallback = new AdLoadedCallback(this, 1);
            adManager.adUnitId = "ca-app-pub-0000000000000000/0000000000";
            adManager.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            adManager.isLoading = true;
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", build, new InterstitialLoadCallback(adManager, adLoadedCallback, 1));
            // postDelayed runs this action 10000 ms later on the main looper with the same manager
            // and callback, whether or not the load callback has fired by then.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(17, adManager, adLoadedCallback), 10000L);
            return;
        }
        // With start ads switched off, no ad is loaded; a coroutine is launched on the main
        // dispatcher with a DocumentFragment block built from this activity.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentFragment(this, null));
    }

    public final void navigateNext() {
        // Callbacks can arrive after the user has left or the activity was torn down; returning
        // here stops a new screen being started from a dying activity.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // A missing flag counts as first open, so a fresh install is routed to
        // LanguageFirstOpenActivity.
        boolean firstOpen = PreferenceHelper.getPreferences(this).getBoolean("is_first_open_app", true);
        Intent intent = firstOpen ? new Intent(this, (Class<?>) LanguageFirstOpenActivity.class) : new Intent(this, (Class<?>) DashboardActivity.class);
        // setFlags replaces any existing flags with this value, and finish() then removes the
        // splash so back cannot return to it.
        intent.setFlags(268468224);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Read once and reused for the notification-channel guard and the theme check.
        int sdkInt = Build.VERSION.SDK_INT;
        // The splash-screen library needs installing before super.onCreate, so this call must stay
        // ahead of it and of setContentView.
        SplashScreen.installSplashScreen(this);
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        // The layout is inflated with no parent and checked view by view; i always holds the id
        // currently being checked, so the exception at the end names the first missing view.
        View inflate = getLayoutInflater().inflate(2131558471, null, false);
        int i = 2131361959;
        // This view only has to exist; it is not passed into the binding.
        if (((LottieAnimationView) inflate.findViewById(2131361959)) != null) {
            i = R.id.loading_animation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.loading_animation);
            if (lottieAnimationView != null) {
                i = R.id.start_button;
                MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.start_button);
                if (materialButton != null) {
                    i = R.id.introAnimation;
                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) inflate.findViewById(R.id.introAnimation);
                    if (lottieAnimationView2 != null) {
                        i = R.id.txt_continue;
                        if (((TextView) inflate.findViewById(R.id.txt_continue)) != null) {
                            i = R.id.backgroundLayout;
                            if (((RelativeLayout) inflate.findViewById(R.id.backgroundLayout)) != null) {
                                i = R.id.rootLayout;
                                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rootLayout);
                                if (relativeLayout != null) {
                                    this.binding = new ComponentContainer((RelativeLayout) inflate, lottieAnimationView, materialButton, lottieAnimationView2, relativeLayout, 19);
                                    setContentView((RelativeLayout) inflate);
                                    // An empty saved code means no language was chosen, so the
                                    // default locale is reapplied to the resources; any other code
                                    // goes to applyLanguage.
                                    String string = PreferenceHelper.getPreferences(this).getString("language_code", "");
                                    Configuration configuration = new Configuration();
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
                                    // Insets are handled on the view held in fifth, which keeps
                                    // content clear of the system bars once edge-to-edge is on.
                                    ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) componentContainer.fifth, multiplexedCallback);
                                    // The copy runs only while the fonts directory is missing, so
                                    // once that directory exists later launches skip it.
                                    if (!new File(getFilesDir(), "fonts").exists()) {
                                        FontCopyTask fontCopyTask = new FontCopyTask();
                                        // The context has to be assigned before execute, because
                                        // execute starts the task.
                                        fontCopyTask.context = this;
                                        fontCopyTask.execute(new String[0]);
                                    }
                                    // NotificationChannel and createNotificationChannel exist only
                                    // from API 26, hence the guard.
                                    if (sdkInt >= 26) {
                                        NotificationChannel notificationChannel = NotificationChannelFactory.createNotificationChannel();
                                        ((NotificationManager) PermissionUtils.getSplashNotificationManager(this)).createNotificationChannel(notificationChannel);
                                    }
                                    // Each launch subscribes to the topic "new"; the completion
                                    // listener receives the result without blocking startup.
                                    FirebaseMessaging.getInstance().subscribeToTopic("new").addOnCompleteListener(new MultiplexedCallback(18));
                                    // Theme value "2" on API 31 or later takes the background
                                    // colour from a theme attribute, falling back to the fixed
                                    // colour resource if the attribute is unset. Every other case
                                    // uses that fixed colour directly.
                                    if (Intrinsics.areEqual(getSharedPreferences(PreferenceHelper.getPreferencesName(this), 0).getString("KEY_APP_THEME", "1"), "2")
                                            && sdkInt >= 31) {
                                        TypedArray obtainStyledAttributes = (sdkInt < 31 ? this
                                                : new ContextThemeWrapper(this, 2132017917))
                                                .obtainStyledAttributes(new int[]{2130968965});
                                        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                                        int color = obtainStyledAttributes.getColor(0, getResources().getColor(2131100586));
                                        // The TypedArray must be recycled after the last read,
                                        // here getColor, and must not be used afterwards.
                                        obtainStyledAttributes.recycle();
                                        ComponentContainer componentContainer2 = this.binding;
                                        if (componentContainer2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RelativeLayout) findViewById(R.id.backgroundLayout)).setBackgroundColor(color);
                                    } else {
                                        int color2 = getResources().getColor(2131100586);
                                        ComponentContainer componentContainer3 = this.binding;
                                        if (componentContainer3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RelativeLayout) findViewById(R.id.backgroundLayout)).setBackgroundColor(color2);
                                    }
                                    // If the holder already records that ads were requested,
                                    // consent is not requested again and the ad flow starts
                                    // straight away.
                                    if (((ConsentInfoHolder) this.consentManager.getValue()).adsRequested.get()) {
                                        startAdFlow();
                                    } else {
                                        ConsentInfoHolder manager = (ConsentInfoHolder) this.consentManager.getValue();
                                        MenuItem2 navigationTask = new MenuItem2(11, this);
                                        ConsentRequestParameters requestParams = new ConsentRequestParameters.Builder().build();
                                        (manager.consentInformation = UserMessagingPlatform.getConsentInformation(this))
                                                .requestConsentInfoUpdate(this, requestParams, new ConsentInfoListener(manager, this, navigationTask),
                                                new ConsentInfoListener(manager, navigationTask, this));
                                        // Consent already on the device may allow ads before the
                                        // update answers. getAndSet(true) lets only the first
                                        // caller that finds the flag false initialize ads and
                                        // proceed; any later call sees true and skips.
                                        if (manager.consentInformation.canRequestAds() && !manager.adsRequested.getAndSet(true)) {
                                            Log.d("k6.c", "Ads can be requested");
                                            ConsentInfoHolder.initializeAds(this);
                                            navigationTask.proceed();
                                        }
                                    }
                                    // The splash shows no action bar; hiding it is skipped when
                                    // the theme provides none.
                                    ActionBar actionBarHelper = getSupportActionBar();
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
        // Reached only when a required view is missing; the message uses the resource name of the
        // id left in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
