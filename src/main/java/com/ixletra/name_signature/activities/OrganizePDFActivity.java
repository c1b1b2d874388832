/*
 * Builds a page-organising screen by inflating its layout by hand, checking that each looked-up
 * view exists, and wrapping the views in an OrganizePdfBinding before showing it edge to edge.
 * onCreate sets up the toolbar with a navigation button and two optional buttons, wires click
 * listeners that each carry this activity and a numeric code, loads a banner, and computes a temp
 * path and an output path. It then reads a preference and launches the system content picker.
 * updateSelectionToolbar later switches the toolbar between its idle state and a "N selected"
 * state. Back returns RESULT_OK with an empty Intent, and destroy empties the temp directory
 * through a shell command.
 */
package com.ixletra.name_signature.activities;

import toolbar.ToolbarController;

import app.adapter.MergeAdapter;


import app.startup.StartupHelper;


import app.dispatch3.ActivityResultAction;

import app.listeners2.OrganizePdfClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.views.AppButton;
import com.ixletra.name_signature.views.AppToolBar;


import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.helper.OptionsBinding;
import app.condition.ConditionChecker;

import databinding.OrganizePdfBinding;

import androidx.core.content.ContextCompat;

import ui.ButtonIconTask;

public final class OrganizePDFActivity extends AppCompatActivity {

    /**
     * Selection count at which updateSelectionToolbar shows the idle toolbar; any other count,
     * negative included, takes the "selected" branch.
     */
    public static final int DEFAULT_SELECTION = 0;
    public ProgressBar progressBar;
    public ProgressBar loadingProgressBar;
    public RecyclerView pageList;
    public Button primaryButton;
    public Button secondaryButton;
    public final ArrayList items = new ArrayList<>();
    /**
     * Read in onCreate from "prefs_organize_pages", defaulting to true when the preference has
     * never been written.
     */
    public boolean organizePages;
    public MergeAdapter pageAdapter;
    public final String logTag = OrganizePDFActivity.class.getSimpleName();
    public ImageView iconView;
    public TextView titleView;
    public RelativeLayout contentLayoutPlaceholder;
    public TextView subtitleView;
    public View actionButton;
    public RelativeLayout progressLayout;
    public TextView countText;
    public TextView statusText;
    public TextView pathText;
    public ImageView doneImage;
    public Button openButton;
    public TextView emptyText;
    public RelativeLayout bottomLayout;
    public RelativeLayout optionsLayout;
    public TextView hintText;

    public Uri pendingUri = null;
    public SharedPreferences preferences;
    public ToolbarController toolbarController;
    /**
     * Both are assigned in onCreate; onDestroy builds its cleanup command from tempDirectory,
     * which ends with a slash.
     */
    public String tempDirectory, outputDirectory;
    public OrganizePdfBinding binding;
    public OrganizePDFActivity self;
    /**
     * Registered during field initialisation, before onCreate runs, because
     * registerForActivityResult must be called before the activity is started. GetContent hands
     * the picked Uri, or null on cancel, to an ActivityResultAction built with code 18 and this
     * activity.
     */
    public final ActivityResultLauncher pickFileLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), new ActivityResultAction(18, this)::onActivityResult);


    /**
     * Both colour arguments of setNavigation use the first theme attribute. A count of 0 hides the
     * second optional button and installs the idle icon with listener code 5. Any other count
     * shows that button, installs a different icon with code 6, and sets the title; for example,
     * selectedCount 3 gives "3 selected".
     */
    public final void updateSelectionToolbar(int selectedCount) {

        int color;
        int[] attrs = new int[1];
        attrs[0] = 2130968965;
        TypedArray typedArray = getTheme().obtainStyledAttributes(attrs);
        // getColor falls back to 0 when the theme does not resolve the attribute.
        color = typedArray.getColor(0, 0);

        if (selectedCount == DEFAULT_SELECTION) {
            ((AppToolBar) Objects.requireNonNull(toolbarController).toolBar).getOptionalNav2().setVisibility(View.GONE);
            Objects.requireNonNull(toolbarController).setNavigation(2131231063, color, color, new OrganizePdfClickListener(this,5));
        } else {
            ((AppToolBar) Objects.requireNonNull(toolbarController).toolBar).getOptionalNav2().setVisibility(View.VISIBLE);
            Objects.requireNonNull(toolbarController).setNavigation(2131231111, color, color, new OrganizePdfClickListener(this,6));
            final String title = selectedCount + " selected";
            ((AppToolBar) binding.toolbar).setToolbarTitle(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Look up the layout's views; a missing one is reported by its resource name
        View rootView = getLayoutInflater().inflate(2131558452, null, false);
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        AppToolBar toolbar = (AppToolBar) rootView.findViewById(2131361967);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361967)));
        }
        FrameLayout adContainer = (FrameLayout) rootView.findViewById(R.id.ad_view_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_view_container)));
        }
        BannerAdView adView = (BannerAdView) rootView.findViewById(2131362001);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362001)));
        }
        // Views checked but not stored only have to exist; each check fails fast with the resource
        // name instead of a null access later.
        if ((FloatingActionButton) rootView.findViewById(2131362465) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362465)));
        }
        if ((ImageView) rootView.findViewById(2131362654) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362654)));
        }
        ImageView actionImage = (ImageView) rootView.findViewById(2131362655);
        if (actionImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362655)));
        }
        if ((ImageView) rootView.findViewById(2131362656) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362656)));
        }
        // The lookups below search inside optionsView, so those IDs must be its descendants, not
        // merely somewhere in rootView.
        View optionsView = rootView.findViewById(2131362766);
        if (optionsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362766)));
        }
        if ((Button) optionsView.findViewById(2131362050) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(2131362050)));
        }
        if ((Button) optionsView.findViewById(2131362058) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(2131362058)));
        }
        FrameLayout optionsContainer = (FrameLayout) optionsView.findViewById(2131362452);
        if (optionsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(2131362452)));
        }
        if ((TextView) optionsView.findViewById(R.id.images_title_textview) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(R.id.images_title_textview)));
        }
        if ((ImageView) optionsView.findViewById(2131362605) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(2131362605)));
        }
        if ((ProgressBar) optionsView.findViewById(2131363132) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(2131363132)));
        }
        // The cast throws ClassCastException if the options root is not a RelativeLayout.
        RelativeLayout optionsRoot = (RelativeLayout) optionsView;
        if ((TextView) optionsView.findViewById(2131363589) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(2131363589)));
        }
        if ((TextView) optionsView.findViewById(2131363590) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(2131363590)));
        }
        if ((TextView) optionsView.findViewById(2131363591) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(2131363591)));
        }
        if ((TextView) optionsView.findViewById(2131363595) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(2131363595)));
        }
        OptionsBinding optionsBinding = new OptionsBinding(25, optionsContainer, optionsRoot);
        if ((LinearLayout) rootView.findViewById(R.id.bottom_layout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bottom_layout)));
        }
        if ((LinearLayout) rootView.findViewById(2131362817) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362817)));
        }
        ProgressBar progress = (ProgressBar) rootView.findViewById(2131363127);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363127)));
        }
        RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(2131363143);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363143)));
        }
        RecyclerView pageRecycler = (RecyclerView) rootView.findViewById(2131363179);
        if (pageRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363179)));
        }
        if ((TextView) rootView.findViewById(2131363596) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363596)));
        }
        // The fields assigned from binding further down depend on this constructor's argument
        // order.
        binding = new OrganizePdfBinding(rootLayout, toolbar, adContainer, adView, actionImage, optionsBinding,
                progress, contentLayout, pageRecycler);


        // Edge-to-edge is enabled before the content is set, and the StartupHelper insets listener
        // on the root applies the system bar insets.
        androidx.activity.EdgeToEdge.enable(this);

        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) binding.root, new StartupHelper(27));
        setContentView((RelativeLayout) binding.root);

        ((AppToolBar) binding.toolbar).setToolbarTitle("Organize Pdf File");

        // Clears fitsSystemWindows on the decor view and its direct children so that the insets
        // listener, not the framework, handles padding.
        adaptFitsSystemWindows(getWindow().getDecorView());

        // Used as the tint whenever ConditionChecker.check() is false.
        int defaultColor = getResources().getColor(2131100586);

        int color;
        if (ConditionChecker.check()) {
            int[] attrs = {2130968965, 2130968947, 2130968974, 2130968929};
            TypedArray typedArray = getTheme().obtainStyledAttributes(attrs);
            // Only the first of the four requested attributes is read; it gives 0 if undefined.
            color = typedArray.getColor(0, 0);
            typedArray.recycle();
        } else {
            color = defaultColor;
        }
        /**
         *
         * The toolbar
         */
        toolbarController = new ToolbarController((AppToolBar) binding.toolbar, this);
        // The initial navigation passes a resource colour as the first colour and the computed
        // tint as the second, unlike updateSelectionToolbar, which passes the theme colour for
        // both.
        toolbarController.setNavigation(2131231063, getResources().getColor(2131100586), color, new OrganizePdfClickListener(this,2));

        // First optional toolbar button
        OrganizePdfClickListener optionalListener = new OrganizePdfClickListener(this,3);
        AppToolBar toolbarView = (AppToolBar) toolbarController.toolBar;
        AppButton optionalButton = Objects.requireNonNull(toolbarView.optionalNavButton);
        Drawable optionalIcon = ContextCompat.getDrawable((Context) toolbarController.context, 2131231038);
        // -1 is opaque white as an int colour, so white skips tinting. When tinting applies, a
        // missing drawable throws here, and the null check below only matters when color is -1.
        if (color != -1) {
            Objects.requireNonNull(optionalIcon).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        if (optionalIcon != null) {
            // Posting defers the icon setup to the UI thread's queue, so it runs once the button
            // is attached rather than during onCreate.
            optionalButton.post(new ButtonIconTask(toolbarController.iconSize, optionalIcon, optionalButton));
        }
        toolbarView.getOptionalNav().setVisibility(View.VISIBLE);
        toolbarView.getOptionalNav().setOnClickListener(optionalListener);

        // Second optional toolbar button
        OrganizePdfClickListener optionalListener2 = new OrganizePdfClickListener(this,4);
        AppToolBar toolbarView2 = (AppToolBar) toolbarController.toolBar;
        AppButton optionalButton2 = Objects.requireNonNull(toolbarView2.optionalNav2Button);
        Drawable optionalIcon2 = ContextCompat.getDrawable((Context) toolbarController.context, 2131231657);
        if (color != -1) {
            Objects.requireNonNull(optionalIcon2).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        if (optionalIcon2 != null) {
            optionalButton2.post(new ButtonIconTask(toolbarController.iconSize, optionalIcon2, optionalButton2));
        }
        // The button is made visible and wired and then hidden on the next line, so its listener
        // is already in place when updateSelectionToolbar shows it.
        toolbarView2.getOptionalNav2().setVisibility(View.VISIBLE);
        toolbarView2.getOptionalNav2().setOnClickListener(optionalListener2);

        ((AppToolBar) toolbarController.toolBar).getOptionalNav2().setVisibility(View.GONE);

        // These fields are copied from the binding so that other code can reach the views without
        // going through it.
        optionsLayout = (RelativeLayout) ((OptionsBinding) binding.optionsBinding).root;
        pageList = (RecyclerView) binding.pageList;
        progressBar = (ProgressBar) binding.progressBar;
        contentLayoutPlaceholder = (RelativeLayout) binding.contentLayout;
        actionButton = (ImageView) binding.actionButton;

        LinearLayout layout = findViewById(R.id.bottom_layout);
        Objects.requireNonNull(layout).setVisibility(View.GONE);

        final Window window = getWindow();
        // Lets the window lay out past the screen bounds, which the edge-to-edge setup relies on.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // From API 23, status bar icons are drawn dark, and the window draws its own system bar
        // backgrounds instead of a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = findViewById(android.R.id.content);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }


        var bannerAdLoader = (BannerAdView) binding.adView;
        // loadBanner receives this activity as context along with the ad unit ID string.
        bannerAdLoader.loadBanner(this, "ca-app-pub-0000000000000000/0000000000");


        // requireNonNull fails only when optionsLayout is null, because the title view's presence
        // was checked during inflation.
        Objects.requireNonNull(optionsLayout).findViewById(R.id.images_title_textview).setOnClickListener(new OrganizePdfClickListener(this,0));


        // For example, with a Downloads directory of /storage/emulated/0/Download and a string
        // resource "X", outputDirectory becomes /storage/emulated/0/Download/X/.
        tempDirectory = getCacheDir().getAbsolutePath() + "/tmp/";
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String output = getResources().getString(2131951679);
        outputDirectory = dir + "/" + output + "/";

        var ab = getSupportActionBar();
        if (ab != null)
            ab.setDisplayHomeAsUpEnabled(true);


        // Keeps a reference to the activity in a field.
        self = this;

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        organizePages = preferences.getBoolean("prefs_organize_pages", true);

        // The action image gets listener code 1, distinct from codes 0 and 2 through 6 used on the
        // other views.
        Objects.requireNonNull(actionButton).setOnClickListener(new OrganizePdfClickListener(this,1));


            // GetContent takes a MIME type, so the string resource acts as the picker's type
            // filter. The picker opens on every onCreate, including recreation after a
            // configuration change.
            pickFileLauncher.launch(getString(2131952254));



    }

    /**
     * Works only one level deep, so grandchildren keep their flag; a null view is ignored.
     */
    public void adaptFitsSystemWindows(View rootView) {
        if (rootView == null) {
            return;
        }
        rootView.setFitsSystemWindows(false);

        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            for (int idx = 0; idx < viewGroup.getChildCount(); ++idx) {
                View view = viewGroup.getChildAt(idx);
                view.setFitsSystemWindows(false);
            }
        }
    }

    /**
     * super is not called; the activity always reports RESULT_OK with an Intent that carries no
     * extras, then finishes.
     */
    @Override
    public void onBackPressed() {
        Intent resultData = new Intent();
        setResult(Activity.RESULT_OK, resultData);
        finish();
    }


    /**
     * Cleanup runs after super.onDestroy and only when the temp path is an existing directory.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        File dir = new File(tempDirectory);
        if (dir.exists() && dir.isDirectory()) {
            // Clear the contents of the temporary directory
            StringBuilder sb = new StringBuilder();
            sb.append("find ");
            sb.append(tempDirectory);
            // -mindepth 1 keeps the directory itself and deletes only its contents, and -xdev
            // keeps find on the same filesystem.
            sb.append(" -xdev -mindepth 1 -delete");
            try {
                // exec starts the process without waiting for it, so deletion may still be running
                // after the activity is gone; a failure to start is only printed.
                Runtime.getRuntime().exec(sb.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
