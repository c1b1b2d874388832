/*
 * Shows the tool dashboard: a grid of tools grouped under heading entries, an optional native ad
 * row inside the grid, a bottom native ad and a preloaded interstitial ad. onViewCreated picks the
 * column count from the window width, builds the entry list once, and hands that same list to
 * ToolSpanSizeLookup and MultiViewAdapter. Each tool entry carries a ToolClickListener with an
 * index, and the listener starts an activity directly, goes through launchWithAd, or sets
 * pendingTarget and calls openPendingTool. The interstitialAd field is filled by
 * InterstitialLoadCallback and cleared by AdFullScreenCallback, which reloads it after each
 * dismissal.
 */
package app.dashboard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.j2_2;
import com.i2hammad.admanagekit.admob.NativeLarge;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity;
import com.ixletra.name_signature.activities.CompressPDFActivity;
import com.ixletra.name_signature.activities.RotatePDFPagesActivity;

import app.scan.tasks.DisplaySize;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.core.content.ContextCompat;
import util.ActionTypes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.window.layout.WindowMetricsCalculator;

import app.scan.listeners.CategoryEntry;

public class DashboardFragment2 extends Fragment {
    /**
     * Set in onCreateView and set to null in onDestroyView, so it is only usable while the view
     * exists.
     */
    public j2_2 binding;
    /**
     * Null until a load succeeds, and null again after a show ends or fails or a load fails; while
     * it is null, launchWithAd starts the intent directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Grid columns, reset in onViewCreated to 4, 6 or 8 and read by ToolSpanSizeLookup as the span
     * of a full-width entry.
     */
    public int spanCount = 4;
    /**
     * Written by ToolClickListener just before openPendingTool, which passes it through
     * ActionTypes.ordinal to pick the activity.
     */
    public int pendingTarget = 2;

    /**
     * ToolClickListener checks and requests this pair on API 23 to 29 and uses readPermissions
     * alone otherwise.
     */
    public final String[] writePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final String[] readPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Returns true whenever no check applies: below API 23, with a null context, with a null
     * array, and also with an empty array, because the loop never runs. Otherwise the first
     * permission that is not granted returns false, so READ plus WRITE with only READ granted
     * gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131558585, container, false);
        // Holds the ID being looked up, so if a findViewById returns null the exception below
        // names the first missing view; the views after it are not checked.
        int i = R.id.bannerAdFrameLayout;
        FrameLayout bannerAdFrameLayout = (FrameLayout) v.findViewById(R.id.bannerAdFrameLayout);
        if (bannerAdFrameLayout != null) {
            i = R.id.nativeAd;
            NativeLarge nativeAd = (NativeLarge) v.findViewById(R.id.nativeAd);
            if (nativeAd != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    binding = new j2_2((RelativeLayout) v, bannerAdFrameLayout, nativeAd, recyclerView);
                    return v;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the destroyed view tree; the next onCreateView rebuilds binding.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Window width in dp decides how many columns the tool grid gets
        Rect bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity()).getBounds();
        // Bounds are in pixels, and dividing by density gives dp. A 1080-pixel window at density
        // 2.625 is about 411 dp, so COMPACT and 4 columns; 1600 pixels at density 2.0 is 800 dp,
        // so MEDIUM and 6; 2560 pixels at 2.0 is 1280 dp, so EXPANDED and 8.
        float width = bounds.width() / getResources().getDisplayMetrics().density;
        DisplaySize size = width < 600.0F ? DisplaySize.COMPACT : width < 840.0F ? DisplaySize.MEDIUM : DisplaySize.EXPANDED;
        switch (size) {
            case EXPANDED:
                spanCount = 8;
                break;
            case MEDIUM:
                spanCount = 6;
                break;
            case COMPACT:
                spanCount = 4;
                break;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
        ((RecyclerView) binding.p).setLayoutManager(layoutManager);
        java.util.ArrayList items = new java.util.ArrayList<>();
        // Two-argument entries carry a type code (1 here, 3 for the ad row below); four-argument
        // entries carry the tool's ToolClickListener, title, drawable resource and a hex color
        // string.
        items.add(new CategoryEntry(getString(2131951829), 1));
        items.add(new CategoryEntry(new ToolClickListener(this, 0),
                getString(2131952380),
                2131231324,
                "#A001FA")); //purple
        items.add(new CategoryEntry(new ToolClickListener(this, 2),
                getString(2131951867),
                2131231145,
                "#A001FA")); //purple
        items.add(new CategoryEntry(new ToolClickListener(this, 12),
                getString(2131952529),
                2131231378,
                "#A001FA")); //purple
        items.add(new CategoryEntry(getString(2131952388), 1));
        items.add(new CategoryEntry(new ToolClickListener(this, 13),
                getString(2131952376),
                2131231326,
                "#007AFF")); //sky
        items.add(new CategoryEntry(new ToolClickListener(this, 14),
                getString(2131952382),
                2131231366,
                "#007AFF")); //sky
        items.add(new CategoryEntry(new ToolClickListener(this, 15),
                getString(2131952377),
                2131231327,
                "#007AFF")); //sky

        items.add(new CategoryEntry(getString(2131952439), 1));
        items.add(new CategoryEntry(new ToolClickListener(this, 16),
                getString(2131952442),
                2131231351,
                "#FF9501")); //orange
        items.add(new CategoryEntry(new ToolClickListener(this, 17),
                getString(2131952440),
                2131231350,
                "#FF9501")); //orange
        items.add(new CategoryEntry(new ToolClickListener(this, 18),
                getString(2131952438),
                2131231348,
                "#FF9501")); //orange
        // Reuses the drawable of the entry above and takes a literal title instead of a string
        // resource.
        items.add(new CategoryEntry(new ToolClickListener(this, 19),
                "Pdf Editor",
                2131231348,
                "#FF9501")); //orange
        // The ad row is added only when this remote config flag reads true at this moment, so the
        // shape of the list is fixed for the life of this view.
        if (FirebaseRemoteConfig.getInstance().getBoolean("enable_dashboard_native_top")) {
            items.add(new CategoryEntry("This is ad", 3));
        }


        items.add(new CategoryEntry(getString(2131952253), 1));
        items.add(new CategoryEntry(new ToolClickListener(this, 11),
                getString(2131951912),
                2131231164,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 20),
                getString(2131952105),
                2131231248,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 21),
                getString(2131952249),
                2131231274,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 22),
                getString(2131952302),
                2131231273,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 23),
                getString(2131951994),
                2131231450,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 24),
                getString(2131952555),
                2131231405,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 25),
                getString(2131951901),
                2131231159,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 26),
                getString(2131952222),
                2131231266,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 27),
                getString(2131951793),
                2131231117,
                "#FF4329"));
        // Tool indices do not follow list order; each number only has to match a case in
        // ToolClickListener.onClick, and index 27 falls to that switch's default branch.
        items.add(new CategoryEntry(new ToolClickListener(this, 1),
                getString(2131952335),
                2131231304,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 3),
                getString(2131952534),
                2131231384,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 4),
                getString(2131952352),
                2131231311,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 5),
                getString(2131951853),
                2131231031,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 6),
                getString(2131952257),
                2131231275,
                "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 7),
                getString(2131952256),
                2131231036, "#FF4329"));
        items.add(new CategoryEntry(new ToolClickListener(this, 8),
                getString(2131952255),
                2131231037,
                "#FF4329"));

        items.add(new CategoryEntry(getString(2131952552), 1));
        items.add(new CategoryEntry(new ToolClickListener(this, 9),
                getString(2131951661),
                2131231394,
                "#14D9BE"));
        items.add(new CategoryEntry(new ToolClickListener(this, 10),
                getString(2131951662),
                2131231035,
                "#14D9BE"));


        // The lookup reads this same list by position: entries of type 2 take one cell, and every
        // other entry, such as type 1 or type 3, spans all spanCount cells.
        layoutManager.setSpanSizeLookup(new ToolSpanSizeLookup(this, items, 0));
        FragmentActivity activity = requireActivity();
        MultiViewAdapter adapter = new MultiViewAdapter(0, items, activity);
        ((RecyclerView) binding.p).setAdapter(adapter);
        NativeLarge ad = (NativeLarge) binding.o;
        // The bottom native ad loads only when this flag is true; otherwise the view is removed
        // from the layout with GONE.
        if (FirebaseRemoteConfig.getInstance().getBoolean("enable_dashboard_native_bottom")) {
            ad.loadNativeAds(requireContext(), "ca-app-pub-0000000000000000/0000000000");
        } else {
            ad.setVisibility(View.GONE);
        }
        // Preloads the interstitial that launchWithAd shows; until InterstitialLoadCallback kind 0
        // stores it, taps open tools with no ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireContext(),
                "ca-app-pub-0000000000000000/0000000000",
                adRequest, new InterstitialLoadCallback(0, this));
    }

    /**
     * Maps pendingTarget through ActionTypes.ordinal: ordinals 0, 1 and 2 open
     * RotatePDFPagesActivity, CompressPDFActivity and AddPdfPageNumbersActivity, and any other
     * ordinal returns without starting anything.
     */
    public final void openPendingTool() {
        Intent intent;
        switch (ActionTypes.ordinal(pendingTarget)) {
            case 0:
                intent = new Intent(requireContext(), RotatePDFPagesActivity.class);
                break;
            case 1:
                intent = new Intent(requireContext(), CompressPDFActivity.class);
                break;
            case 2:
                intent = new Intent(requireContext(), AddPdfPageNumbersActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * With an ad cached, the launch is handed to AdFullScreenCallback, which starts the intent
     * after the ad is dismissed or fails to show; with no ad, the intent starts at once.
     */
    public final void launchWithAd(Intent intent) {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, intent, 0));
            interstitialAd.show(requireActivity());
        } else {
            startActivity(intent);
        }
    }
}
