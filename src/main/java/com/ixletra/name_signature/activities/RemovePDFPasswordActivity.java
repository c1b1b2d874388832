/*
 * Builds a screen around a picked PDF. onCreate opens a content picker straight away, and the
 * chosen Uri, or null on cancel, goes to CallbackDispatcher(20, this).onUriPicked through
 * pickPdfLauncher. That launcher is registered in a field initializer during construction, as
 * registerForActivityResult requires before the activity starts. Required child views are looked
 * up one at a time, and the first missing one ends setup with a NullPointerException naming its
 * resource. Only when all of them exist is RemovePdfPasswordBinding built and shown, followed by
 * status bar styling, toolbar, banner ad, gradient header and loadingDialog. makeUniqueFileName
 * and isPasswordProtected read the file system and the chosen document.
 */
package com.ixletra.name_signature.activities;

import app.edge.EdgeToEdgeHelper;
import toolbar.ToolbarController;

import app.pdf.callbacks.CallbackDispatcher;


import com.afollestad.materialdialogs.MaterialDialog;


import bindings.RemovePdfPasswordBinding;

import app.listeners2.ConfigHandler;
import app.listeners2.RemovePdfPasswordClickListener;

import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.views.AppGradientTextView;
import com.ixletra.name_signature.views.AppToolBar;
import com.ixletra.name_signature.views.RoundCornerLayout;


import androidx.activity.result.ActivityResultLauncher;

import app.listeners2.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import holders.HeaderBinding;

import com.itextpdf.text.pdf.PdfReader;

public class RemovePDFPasswordActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public Uri selectedUri;
    /**
     * Built in onCreate but not shown there; it stays null until setup finishes.
     */
    public MaterialDialog loadingDialog;
    /**
     * Assigned only after every required view is found, so it stays null if onCreate threw.
     */
    public RemovePdfPasswordBinding binding;

    /**
     * Places a counter before the suffix taken from a string resource, using the first counter
     * whose file is not already in the parent folder. Example with suffix S: for "out" + S, where
     * "out1" + S exists and "out2" + S does not, the result is "out2" + S. The counter starts at
     * 1, so even a name that is free gets a 1. The path comes back unchanged when it has no parent
     * or the folder cannot be listed.
     */
    public final String makeUniqueFileName(String str) {
        File file = new File(str).getParentFile();
        if (file != null) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                List<File> list = Arrays.asList(listFiles);
                int i = DEFAULT_VALUE;
                boolean z = true;
                // Put an increasing number before the suffix until no file in the folder has that name
                while (z) {
                    i++;
                    z = list.contains(new File(str.replace(getString(2131952245), i + getString(2131952245))));
                }
                // replace changes every occurrence of the suffix in the path, not only the last
                // one.
                str = str.replace(getString(2131952245), i + getResources().getString(2131952245));
            }
        }
        return str;
    }


    /**
     * Opens the document with iText's PdfReader, using the bytes of a string resource as the
     * password, and returns whether the reader reports it as encrypted.
     */
    public final boolean isPasswordProtected(Uri uri) {
        String str = getString(2131951679);
        try {
            InputStream openInputStream = getContentResolver().openInputStream(uri);
            com.itextpdf.text.pdf.PdfReader pdfReader = new com.itextpdf.text.pdf.PdfReader(openInputStream, str.getBytes());
            return pdfReader.isEncrypted();
        } catch (IOException e) {
            // A file that cannot be read is treated as protected
            e.printStackTrace();
            // iText's BadPasswordException extends IOException, so a rejected password also lands
            // here and gives true.
            return true;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);

        View rootView = getLayoutInflater().inflate(2131558462, null, false);
        RoundCornerLayout rootLayout = (RoundCornerLayout) rootView;
        // Id of the first required child view that is missing
        int missingId = 2131361967;
        // A break from this block skips the rest of setup and reaches the throw at its end, which
        // names missingId through the root view's resources.
        findViews:
        {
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
            missingId = 2131362123;
            MaterialCardView card = (MaterialCardView) rootView.findViewById(missingId);
            if (card == null) {
                break findViews;
            }
            missingId = 2131362217;
            TextView infoText = (TextView) rootView.findViewById(missingId);
            if (infoText == null) {
                break findViews;
            }
            missingId = 2131362496;
            View headerView = rootView.findViewById(missingId);
            if (headerView == null) {
                break findViews;
            }
            int missingHeaderId = 2131362256;
            // Covers the header's own children. Breaking out of it throws with missingHeaderId,
            // which is resolved through the header view's resources instead.
            findHeaderViews:
            {
                if ((LinearLayout) headerView.findViewById(missingHeaderId) == null) {
                    break findHeaderViews;
                }
                missingHeaderId = 2131362497;
                if ((ImageView) headerView.findViewById(missingHeaderId) == null) {
                    break findHeaderViews;
                }
                // The header view is cast only after two of its children have been confirmed, and
                // it must be a RelativeLayout for the cast to succeed.
                RelativeLayout headerLayout = (RelativeLayout) headerView;
                missingHeaderId = 2131362500;
                AppGradientTextView headerTitle = (AppGradientTextView) headerView.findViewById(missingHeaderId);
                if (headerTitle == null) {
                    break findHeaderViews;
                }
                missingHeaderId = 2131362818;
                if ((LinearLayout) headerView.findViewById(missingHeaderId) == null) {
                    break findHeaderViews;
                }
                // The header binding keeps only the title view, built with 6.
                HeaderBinding header = new HeaderBinding(6, headerTitle);
                // Back to root-level ids, so a miss here breaks the outer block and is reported
                // through missingId.
                missingId = 2131362817;
                if ((LinearLayout) rootView.findViewById(missingId) == null) {
                    break findViews;
                }
                missingId = 2131363660;
                TextView bottomText = (TextView) rootView.findViewById(missingId);
                if (bottomText == null) {
                    break findViews;
                }

                // Reached only when every lookup above has succeeded.
                binding = new RemovePdfPasswordBinding(rootLayout, toolbar, adContainer, bannerAd, card, infoText,
                        header, bottomText);
                ConfigHandler handler = new ConfigHandler(0);
                // ConfigHandler(0) handles insets on the root before the layout becomes the
                // content view.
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootLayout, handler);
                setContentView((RoundCornerLayout) binding.root);
                // Dark status bar icons, content laid out behind the system bars
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Check for API level 23 (M)
                    View decorView = findViewById(android.R.id.content);
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }


                ((AppToolBar) binding.toolbar).setToolbarTitle("Remove PDF Password"); // Set the desired title here

                ((BannerAdView) binding.bannerAd).loadBanner(this, "ca-app-pub-0000000000000000/0000000000");

                // A single theme attribute is read for the navigation icon's start color, and a
                // missing value gives 0. recycle releases the array, so it must not be read after
                // this.
                int[] attrs = {2130968965};

                // Get the style attributes
                TypedArray typedArray = getTheme().obtainStyledAttributes(attrs);

                // Read the color from the styled attributes
                int startColor = typedArray.getColor(0, 0); // Defaults to 0 if not defined
                typedArray.recycle();

                ((AppGradientTextView) ((HeaderBinding) binding.header).title).setTextAppearance(this, 2132017507);
                ((AppGradientTextView) ((HeaderBinding) binding.header).title).applyGradient(1, this);

                // Navigation icon tinted with a color resource and the theme color; its click goes
                // to RemovePdfPasswordClickListener with index 0.
                new ToolbarController((AppToolBar) binding.toolbar, this).setNavigation(2131231063, getResources().getColor(2131100586), startColor, new RemovePdfPasswordClickListener(this,0));
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
                dialogBuilder.customView(2131558560, true);
                // The dialog uses a custom layout and is only built here, not shown.
                loadingDialog = dialogBuilder.build();

                String qrFilePath = getString(2131952254);  // MIME type filter for the picker
                // Runs on every onCreate, recreation included, so the picker opens each time the
                // screen is created.
                pickPdfLauncher.launch(qrFilePath); // Launch the file picker
                return;
            }
            String resourceName = headerView.getResources().getResourceName(missingHeaderId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Launcher for picking a file
    public final ActivityResultLauncher pickPdfLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), new CallbackDispatcher(20, this)::onUriPicked);


}
