package com.ixletra.name_signature.navigation;

import app.ads.AdManager;

import base.BaseActivity;

import app.pdf.callbacks.CallbackDispatcher;

import app.compat.ClickHandler;
import app.compat.CompatApi;
import app.compat.MultiplexedCallback;

import controllers.InsetsController;

import app.dashboard.DashboardFragment;

import edge.EdgeToEdgeHelper;

import fragments.BaseFragment;
import fragments.NewFolderListener;
import fragments.Transaction;

import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerLegacy;
import insets.ViewCompatCache;
import insets.ViewCompatHelper2;

import keyboard.KeyboardController;

import messaging.EndCompoundLayout;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.d_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.WeakHashMap;

public class DashboardActivity extends BaseActivity {
    public static final int STABLE;
    public EndCompoundLayout binding;

    static {
        STABLE = 0;
    }

    /**
     * The fragment replaces whatever is in the container view 2131362449 of this layout.
     */
    public final void showFragment(BaseFragment fragment) {
        NewFolderListener manager = fragmentManager();
        manager.getClass();
        Transaction transaction = new Transaction(manager);
        transaction.replace(fragment, 2131362449);
        transaction.commit(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int scrim = EdgeToEdgeHelper.scrimColor;
        EdgeToEdgeHelper.enable(this);
        // Each required view is looked up in turn, and i2 holds the ID of the one being checked,
        // so a missing view can be named in the exception thrown at the end.
        View root = getLayoutInflater().inflate(2131558434, null, false);
        int i2 = 2131362027;
        BottomNavigationView bottomNav = (BottomNavigationView) d_2.k(root, 2131362027);
        if (bottomNav != null) {
            i2 = 2131362449;
            FrameLayout frame = (FrameLayout) d_2.k(root, 2131362449);
            if (frame != null) {
                i2 = 2131363335;
                ImageView icon = (ImageView) d_2.k(root, 2131363335);
                if (icon != null) {
                    this.binding = new EndCompoundLayout((RelativeLayout) root, bottomNav, frame, icon, 15);
                    setContentView(root);
                    RelativeLayout bindingRoot = (RelativeLayout) this.binding.root;
                    MultiplexedCallback multiplexedCallback = new MultiplexedCallback(7);
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    ViewCompatHelper2.setInsetsListener(bindingRoot, multiplexedCallback);
                    Window window = getWindow();
                    View decorView = getWindow().getDecorView();
                    KeyboardController keyboardController = new KeyboardController(decorView);
                    int sdkVersion = Build.VERSION.SDK_INT;
                    InsetsController insetsController;
                    // The insets controller is picked by API level: 30 and above uses the platform
                    // controller, then 26, 23 and an older fallback.
                    if (sdkVersion >= 30) {
                        InsetsControllerApi30 controllerApi30 = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
                        insetsController = controllerApi30;
                        controllerApi30.window = window;
                    } else if (sdkVersion >= 26) {
                        insetsController = new InsetsControllerApi26(window, keyboardController);
                    } else if (sdkVersion >= 23) {
                        insetsController = new InsetsControllerApi23(window, keyboardController);
                    } else {
                        insetsController = new InsetsControllerLegacy(window, keyboardController);
                    }
                    insetsController.setLightBars(true);
                    insetsController.setBarsBehavior(1);
                    // Navigation bar contrast enforcement only exists from API 29, so it is turned
                    // off only there.
                    if (Build.VERSION.SDK_INT >= 29) {
                        CompatApi.disableNavigationBarContrast(getWindow());
                    }

                    ((BottomNavigationView) this.binding.navigation).setSelectedItemId(2131361884);
                    ((BottomNavigationView) this.binding.navigation).setOnItemSelectedListener(new CallbackDispatcher(2, this));
                    String adsUnitId = "ca-app-pub-0000000000000000/0000000000";
                    AdManager.throttle.obtain().load(this, adsUnitId);
                    // The dashboard fragment is added only on a fresh start; after recreation the
                    // fragment manager restores the one already shown, and adding again would
                    // stack a duplicate.
                    if (savedInstanceState == null) {
                        showFragment(new DashboardFragment());
                    }

                    ((ImageView) this.binding.icon).setOnClickListener(new ClickHandler(3, this));
                    return;
                }
            }
        }
        // Reached only when one of the three views is missing from the inflated layout.
        String resourceName = root.getResources().getResourceName(i2);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }
}
