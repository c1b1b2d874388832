/*
 * Builds a page-rotation screen and opens a content picker straight away; its result goes to
 * PlayLogger(20, this).onActivityResult through pickPdfLauncher. That launcher is registered in a
 * field initializer during construction, before the activity starts, as registerForActivityResult
 * requires. onCreate checks the required child views one at a time and throws a
 * NullPointerException naming the first missing resource. Only when all are present does it build
 * RotatePdfBinding, set it as content, install insets handling and a light status bar, and hook up
 * the toolbar's back button. showSnackbar shows a message with an optional action handled by
 * OpenPdfIntentListener.
 */
package com.ixletra.name_signature.activities;



import torrorio.PlayLogger;


import app.listeners2.ConfigHandler;
import app.listeners2.OpenPdfIntentListener;
import app.listeners2.RotatePdfTask;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.views.AppTextView;
import com.ixletra.name_signature.views.AppToolBar;

import androidx.activity.result.ActivityResultLauncher;

import app.listeners2.BaseActivity;

import java.io.File;
import java.util.WeakHashMap;

import app.binding.RotatePdfBinding;


public class RotatePDFPagesActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public File selectedFile;
    public RadioButton defaultRadio;

    /**
     * Starts false; no code in this class changes it.
     */
    public boolean isProcessing = false;

    public boolean isSaving = false;

    public EditText pageNumberInput;

    public RotatePdfTask optionsController;

    public final String rotateTag = "Rotate";

    public RadioGroup rotationGroup;



    public String pendingPath;

    /**
     * Starts at 90 degrees and is never changed within this class.
     */
    public int rotationDegrees = 90;
    public Uri selectedUri;
    public ConstraintLayout constraintContainer;
    public RadioButton secondRadio;
    public RadioButton thirdRadio;
    public RadioButton firstRadio;
    public RelativeLayout pageRangeContainer;
    public RadioButton fourthRadio;
    public RadioButton fifthRadio;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Null until onCreate finds every required view.
     */
    public RotatePdfBinding binding; // Declare the binding variable

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the layout's root has to be a RelativeLayout or the cast
        // below throws.
        View rootView = getLayoutInflater().inflate(2131558463, null, false);
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // Id of the first required child view that is missing
        int missingId = 2131361907;
        // Each break leaves this block for the throw at its end. missingId always holds the id of
        // the lookup that just failed, because it is updated before each lookup.
        findViews:
        {
            FrameLayout contentFrame = (FrameLayout) rootView.findViewById(missingId);
            if (contentFrame == null) {
                break findViews;
            }
            missingId = 2131361967;
            AppToolBar toolbar = (AppToolBar) rootView.findViewById(missingId);
            if (toolbar == null) {
                break findViews;
            }
            missingId = 2131362003;
            FrameLayout adContainer = (FrameLayout) rootView.findViewById(missingId);
            if (adContainer == null) {
                break findViews;
            }
            missingId = 2131362001;
            BannerAdView bannerAd = (BannerAdView) rootView.findViewById(missingId);
            if (bannerAd == null) {
                break findViews;
            }
            missingId = 2131362178;
            ConstraintLayout optionsLayout = (ConstraintLayout) rootView.findViewById(missingId);
            if (optionsLayout == null) {
                break findViews;
            }
            missingId = 2131362246;
            RadioButton radioFirst = (RadioButton) rootView.findViewById(missingId);
            if (radioFirst == null) {
                break findViews;
            }
            missingId = 2131362247;
            RadioButton radioSecond = (RadioButton) rootView.findViewById(missingId);
            if (radioSecond == null) {
                break findViews;
            }
            missingId = 2131362248;
            RadioButton radioThird = (RadioButton) rootView.findViewById(missingId);
            if (radioThird == null) {
                break findViews;
            }
            missingId = 2131362249;
            RadioButton radioFourth = (RadioButton) rootView.findViewById(missingId);
            if (radioFourth == null) {
                break findViews;
            }
            missingId = 2131362289;
            View separatorFirst = rootView.findViewById(missingId);
            if (separatorFirst == null) {
                break findViews;
            }
            missingId = 2131362290;
            View separatorSecond = rootView.findViewById(missingId);
            if (separatorSecond == null) {
                break findViews;
            }
            missingId = 2131362510;
            // This view is only checked for presence and not kept. The layout must still contain
            // it, or setup stops with the exception below, and the same holds for the other
            // lookups whose results are not stored.
            if ((AppTextView) rootView.findViewById(missingId) == null) {
                break findViews;
            }
            missingId = 2131362873;
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(missingId);
            if (coordinator == null) {
                break findViews;
            }
            missingId = 2131362874;
            if ((RelativeLayout) rootView.findViewById(missingId) == null) {
                break findViews;
            }
            missingId = 2131363056;
            // The page number input and its surrounding layout are both kept for the binding.
            EditText pageNumberText = (EditText) rootView.findViewById(missingId);
            if (pageNumberText == null) {
                break findViews;
            }
            missingId = 2131363057;
            RelativeLayout pageNumberLayout = (RelativeLayout) rootView.findViewById(missingId);
            if (pageNumberLayout == null) {
                break findViews;
            }
            missingId = 2131363058;
            if ((AppTextView) rootView.findViewById(missingId) == null) {
                break findViews;
            }
            missingId = 2131363142;
            if ((RelativeLayout) rootView.findViewById(missingId) == null) {
                break findViews;
            }
            missingId = 2131363145;
            RadioGroup firstGroup = (RadioGroup) rootView.findViewById(missingId);
            if (firstGroup == null) {
                break findViews;
            }
            missingId = 2131363146;
            if ((AppTextView) rootView.findViewById(missingId) == null) {
                break findViews;
            }
            missingId = 2131363155;
            RadioButton radioFifth = (RadioButton) rootView.findViewById(missingId);
            if (radioFifth == null) {
                break findViews;
            }
            missingId = 2131363156;
            RadioButton radioSixth = (RadioButton) rootView.findViewById(missingId);
            if (radioSixth == null) {
                break findViews;
            }
            missingId = 2131363266;
            if ((AppTextView) rootView.findViewById(missingId) == null) {
                break findViews;
            }
            missingId = 2131363267;
            RadioGroup secondGroup = (RadioGroup) rootView.findViewById(missingId);
            if (secondGroup == null) {
                break findViews;
            }
            missingId = 2131363461;
            if ((TextView) rootView.findViewById(missingId) == null) {
                break findViews;
            }
            missingId = 2131363660;
            TextView bottomText = (TextView) rootView.findViewById(missingId);
            if (bottomText == null) {
                break findViews;
            }

            // Reached only when every lookup has succeeded. The binding receives the kept views in
            // this order, with the root layout first.
            binding = new RotatePdfBinding(rootLayout, contentFrame, toolbar, adContainer, bannerAd,
                    optionsLayout, radioFirst, radioSecond, radioThird, radioFourth, separatorFirst, separatorSecond,
                    coordinator, pageNumberText, pageNumberLayout, firstGroup, radioFifth, radioSixth, secondGroup,
                    bottomText);
            // The content is set first; ConfigHandler(1) then handles insets on the same root
            // view.
            setContentView(rootLayout);
            ConfigHandler handler = new ConfigHandler(1);
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootLayout, handler);

            // Dark status bar icons, content laid out behind the system bars
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Check for API level 23 (M)
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, hence the version check. The flag
                // is OR-ed in so that flags already on the view stay set.
                View decorView = findViewById(android.R.id.content);
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                Window window = getWindow();
                // Clearing translucent status and asking for system bar backgrounds lets the
                // window paint the status bar itself. LAYOUT_NO_LIMITS lets the window extend
                // beyond the usual screen bounds.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            ((AppToolBar) binding.toolbar).setupBackButton(this);
            String qrFilePath = getString(2131952254);  // MIME type filter for the picker
            // The picker opens on every onCreate, recreation included, filtered by the MIME type
            // from a string resource.
            pickPdfLauncher.launch(qrFilePath); // Launch the file picker
            return;
        }
        // getResourceName turns the failed id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is not a known resource.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    // Launcher for picking a file
    public final ActivityResultLauncher pickPdfLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), new PlayLogger(20, (Object) this)::onActivityResult);

    // Shows a snackbar, with an action button only when an action label is given
    public final void showSnackbar(String str, String str2, View view) {
        // str is the message, shown on the given anchor view; duration 0 is Snackbar.LENGTH_LONG.
        com.google.android.material.snackbar.Snackbar make = com.google.android.material.snackbar.Snackbar.make(view, str, 0);
        // The listener is created even when no action is set, but it is attached only when a label
        // is present.
        OpenPdfIntentListener actionListener = new OpenPdfIntentListener(this);
        View snackbarView = make.getView();
        // isEmpty is true for both null and "", so either value leaves the snackbar with no action
        // button.
        if (!TextUtils.isEmpty(str2)) {
            make.setAction(str2, actionListener);
        } else {
            // Passing null for both arguments removes any action, which hides the action button.
            make.setAction(null, null);
        }
        // The background and two child views found by id are recoloured before show, so the
        // snackbar first appears with these colours.
        snackbarView.setBackgroundColor(Color.DKGRAY);
        ((Button) snackbarView.findViewById(2131363380)).setTextColor(getResources().getColor(2131099727));
        ((TextView) snackbarView.findViewById(2131363381)).setTextColor(Color.WHITE);
        make.show();
    }
}
