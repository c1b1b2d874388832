/*
 * Builds the dashboard screen: it inflates the layout, binds the bottom navigation bar, the
 * fragment container and an icon into a binding object, then sets up edge-to-edge insets and light
 * system bars. The start item is selected before the item listener is attached, so that selection
 * does not reach the dispatcher. Navigation selection and icon clicks go to dispatcher objects
 * that receive this activity, and an ad load is requested. The first DashboardFragment is placed
 * only on a fresh start, and showFragment swaps whatever the container holds for the given
 * fragment.
 */
package com.ixletra.name_signature.navigation;

import app.ads.AdManager;

import app.listeners2.BaseActivity;

import app.pdf.callbacks.CallbackDispatcher;

import app.compat.ClickHandler;
import app.compat.CompatApi;
import app.compat.MultiplexedCallback;

import app.dashboard.DashboardFragment;

import app.edge.EdgeToEdgeHelper;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import messaging.EndCompoundLayout;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;


public class DashboardActivity extends BaseActivity {
    public static final int STABLE;
    public EndCompoundLayout binding;

    static {
        STABLE = 0;
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The container ID is the same one bound as the FrameLayout in onCreate, so the new
        // fragment replaces the current one in place.
        transaction.replace(2131362449, fragment);
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        View root = getLayoutInflater().inflate(2131558434, null, false);
        // i2 holds the ID currently being looked up, so when a lookup returns null the error
        // thrown below names that missing view.
        int i2 = 2131362027;
        BottomNavigationView bottomNav = (BottomNavigationView) root.findViewById(2131362027);
        if (bottomNav != null) {
            i2 = 2131362449;
            FrameLayout frame = (FrameLayout) root.findViewById(2131362449);
            if (frame != null) {
                i2 = 2131363335;
                ImageView icon = (ImageView) root.findViewById(2131363335);
                if (icon != null) {
                    this.binding = new EndCompoundLayout((RelativeLayout) root, bottomNav, frame, icon, 15);
                    setContentView(root);
                    RelativeLayout bindingRoot = (RelativeLayout) this.binding.root;
                    MultiplexedCallback multiplexedCallback = new MultiplexedCallback(7);
                    ViewCompat.setOnApplyWindowInsetsListener(bindingRoot, multiplexedCallback);
                    WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
                    insetsController.setAppearanceLightStatusBars(true);
                    insetsController.setAppearanceLightNavigationBars(true);
                    insetsController.setSystemBarsBehavior(1);
                    // The contrast call is only made on API 29 or newer.
                    if (Build.VERSION.SDK_INT >= 29) {
                        CompatApi.disableNavigationBarContrast(getWindow());
                    }

                    ((BottomNavigationView) this.binding.navigation).setSelectedItemId(2131361884);
                    ((BottomNavigationView) this.binding.navigation).setOnItemSelectedListener(new CallbackDispatcher(2, this));
                    String adsUnitId = "ca-app-pub-0000000000000000/0000000000";
                    AdManager.throttle.getAdManager().loadAd(this, adsUnitId);
                    // After recreation the fragment manager restores the previous fragment itself,
                    // so adding one only on a fresh start avoids replacing the restored one.
                    if (savedInstanceState == null) {
                        showFragment(new DashboardFragment());
                    }

                    ((ImageView) this.binding.icon).setOnClickListener(new ClickHandler(3, this));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups fails; getResourceName turns the failing ID
        // into its resource name for the message.
        String resourceName = root.getResources().getResourceName(i2);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }
}
