/*
 * Presents every tool as a grid whose column count follows the window width, with section headers,
 * tool tiles and an ad slot drawn from one list. onCreate colours the system bars, starts an
 * interstitial load, builds the list and gives it to both the span-size lookup and the adapter. It
 * then wires bottom navigation, a native ad and two action layouts. showAdThen opens an intent
 * behind the interstitial when one is held, or directly otherwise. openSelectedTool starts one of
 * three PDF screens chosen by selectedTool, and hasPermissions checks runtime permissions.
 */
package com.ixletra.name_signature;

import util.ActionTypes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.window.layout.WindowMetricsCalculator;

import app.listeners2.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.i2hammad.admanagekit.admob.NativeLarge;
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity;
import com.ixletra.name_signature.activities.CompressPDFActivity;
import com.ixletra.name_signature.activities.RotatePDFPagesActivity;

import app.compat.MultiplexedCallback;

import app.dashboard.AdFullScreenCallback;
import app.dashboard.InterstitialLoadCallback;
import app.dashboard.MultiViewAdapter;
import app.dashboard.ToolSpanSizeLookup;

import app.scan.listeners.CategoryEntry;
import listeners.LeftActionClickListener;
import app.scan.listeners.ToolClickListener;

import app.scan.tasks.DisplaySize;

import app.solrimex.TypedHolder;

import java.util.ArrayList;

public class ViewAllToolsActivity extends BaseActivity {
    public static final int INITIAL_STATE;

    public LinearLayout leftActionLayout;

    public LinearLayout rightActionLayout;

    /**
     * Stays null until assigned; showAdThen treats null as no ad ready and opens the intent
     * directly.
     */
    public InterstitialAd interstitialAd = null;

    public RecyclerView toolsRecyclerView;

    /**
     * Converted by ActionTypes.ordinal in openSelectedTool; only ordinals 0 to 2 open a screen.
     */
    public int selectedTool = 2;

    /**
     * Overwritten in onCreate with the width-based column count before the GridLayoutManager is
     * created.
     */
    public int spanCount = 4;

    /**
     * Permission name arrays in the varargs shape that hasPermissions accepts.
     */
    public final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public final String[] readPermissions = {"android.permission.READ_EXTERNAL_STORAGE"};

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Returns true below API 23 and for a null array. Otherwise every name must report granted (0
     * from checkSelfPermission), and the first one that does not makes it return false. An empty
     * array returns true.
     */
    public static boolean hasPermissions(Context context, String... strArr) {
        if (Build.VERSION.SDK_INT < 23 || strArr == null) {
            return true;
        }
        for (String str : strArr) {
            if (ContextCompat.checkSelfPermission(context, str) != 0) {
                return false;
            }
        }
        return true;
    }

    public final void openSelectedTool() {
        // Ordinals other than 0, 1 and 2 fall to default, and nothing is started.
        switch (ActionTypes.ordinal(this.selectedTool)) {
            case 0:
                startActivity(new Intent(this, (Class<?>) RotatePDFPagesActivity.class));
                return;
            case 1:
                startActivity(new Intent(this, (Class<?>) CompressPDFActivity.class));
                return;
            case 2:
                startActivity(new Intent(this, (Class<?>) AddPdfPageNumbersActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * When an ad is held, the intent is passed to the full-screen callback before show(), so that
     * callback has it once the ad is on screen. Without an ad, the intent starts at once and the
     * miss is logged.
     */
    public final void showAdThen(Intent intent) {
        if (this.interstitialAd != null) {
            this.interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, intent, 1));
            this.interstitialAd.show(this);
        } else {
            startActivity(intent);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(2131558476);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.main);

        MultiplexedCallback multiplexedCallback = new MultiplexedCallback(21);
        ViewCompat.setOnApplyWindowInsetsListener(viewGroup, multiplexedCallback);
        // The status bar gets the surface colour at zero elevation. The navigation bar gets a
        // theme attribute colour, falling back to the surface overlay for 3 dp of elevation in
        // pixels; density 2.75 gives 8.25.
        int statusBarColor = new ElevationOverlayProvider(this).compositeOverlayWithThemeSurfaceColorIfNeeded(0f);
        int navigationBarColor = MaterialColors.getColor(this, 2130968982, new ElevationOverlayProvider(this).compositeOverlayWithThemeSurfaceColorIfNeeded(3 * getResources().getDisplayMetrics().density));
        getWindow().setNavigationBarColor(navigationBarColor);
        getWindow().setStatusBarColor(statusBarColor);
        WindowInsetsControllerCompat insetsHelper = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        insetsHelper.setAppearanceLightStatusBars(true);
        insetsHelper.setAppearanceLightNavigationBars(true);
        insetsHelper.setSystemBarsBehavior(1);
        // The load begins in onCreate with this activity passed to the callback; until
        // interstitialAd is set, showAdThen opens intents without an ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialLoadCallback(1, this));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.toolsRecyclerView);
        this.toolsRecyclerView = recyclerView;
        recyclerView.setVisibility(0);
        // Width in dp is the window bounds width divided by density. 1080 px at density 2.625
        // gives about 411 dp, which is compact; 1600 px at 2.0 gives 800 dp, which is medium; 840
        // dp or more is expanded.
        Rect bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).getBounds();
        int right = bounds.right;
        int bottom = bounds.bottom;
        int left = bounds.left;
        int top = bounds.top;
        float widthDp = new Rect(left, top, right, bottom).width() / getResources().getDisplayMetrics().density;
        int iOrdinal = (widthDp < 600.0f ? DisplaySize.COMPACT : widthDp < 840.0f ? DisplaySize.MEDIUM : DisplaySize.EXPANDED).ordinal();
        // Grid column count follows the window width class.
        int columns;
        // Compact maps to 4 columns, medium to 6 and expanded to 8; any other ordinal throws.
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    throw new IncompatibleClassChangeError();
                }
                columns = 8;
            } else {
                columns = 6;
            }
        } else {
            columns = 4;
        }
        this.spanCount = columns;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, this.spanCount);
        // List order is display order. Each group starts with a title entry tagged 1, followed by
        // tool entries that share one hex colour within the group; the "This is ad" entry tagged 3
        // sits between the third and fourth groups. The ToolClickListener codes 0 to 27 each
        // appear once across this list and the right action layout.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CategoryEntry(getString(2131951829), 1));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 1), getString(2131952529), 2131231378, "#A001FA"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 12), getString(2131952380), 2131231333, "#A001FA"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 13), getString(2131951867), 2131231145, "#A001FA"));
        arrayList.add(new CategoryEntry(getString(2131952388), 1));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 14), getString(2131952376), 2131231326, "#007AFF"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 15), getString(2131952382), 2131231366, "#007AFF"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 16), getString(2131952377), 2131231327, "#007AFF"));
        arrayList.add(new CategoryEntry(getString(2131952439), 1));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 17), getString(2131952442), 2131231351, "#FF9501"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 18), getString(2131952440), 2131231350, "#FF9501"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 19), getString(2131952438), 2131231348, "#FF9501"));
        arrayList.add(new CategoryEntry("This is ad", 3));
        arrayList.add(new CategoryEntry(getString(2131952253), 1));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 10), getString(2131951912), 2131231164, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 20), getString(2131952105), 2131231248, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 21), getString(2131952249), 2131231274, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 22), getString(2131952302), 2131231273, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 23), getString(2131951994), 2131231450, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 24), getString(2131952555), 2131231405, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 25), getString(2131951901), 2131231159, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 26), getString(2131952222), 2131231266, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 27), getString(2131951793), 2131231117, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 0), getString(2131952335), 2131231304, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 2), getString(2131952534), 2131231384, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 3), getString(2131952352), 2131231311, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 4), getString(2131951853), 2131231031, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 5), getString(2131952257), 2131231275, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 6), getString(2131952256), 2131231036, "#FF4329"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 7), getString(2131952255), 2131231037, "#FF4329"));
        arrayList.add(new CategoryEntry(getString(2131952552), 1));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 8), getString(2131951661), 2131231394, "#14D9BE"));
        arrayList.add(new CategoryEntry(new ToolClickListener(this, 9), getString(2131951662), 2131231035, "#14D9BE"));
        // The span lookup and the adapter hold the same list instance, so any later change to it
        // is seen by both.
        gridLayoutManager.setSpanSizeLookup(new ToolSpanSizeLookup(this, arrayList, 1));
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter((BaseActivity) this, (Object) arrayList, 3);
        this.toolsRecyclerView.setAdapter(multiViewAdapter);
        this.toolsRecyclerView.setLayoutManager(gridLayoutManager);
        this.rightActionLayout = (LinearLayout) findViewById(R.id.rightactionlayout);
        this.leftActionLayout = (LinearLayout) findViewById(R.id.leftactionlayout);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setSelectedItemId(R.id.tool);
        // The selected item is set before the listener is attached, so marking the tool tab here
        // does not fire the new listener.
        bottomNavigationView.setOnItemSelectedListener(new TypedHolder(5, this)::e);
        ((NativeLarge) findViewById(R.id.banner_ad_view_large)).loadNativeAds(this, "ca-app-pub-0000000000000000/0000000000");
        // Code 11 is the one ToolClickListener code used outside the grid list.
        this.rightActionLayout.setOnClickListener(new ToolClickListener(this, 11));
        this.leftActionLayout.setOnClickListener(new LeftActionClickListener(this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first, then EasyPermissions gets the result with this activity as the
        // receiver for its callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
