/*
 * Lets the user pick a PDF, previews it in a PDFView and connects the screen's clickable views to
 * ProtectPdfClickListener instances. onCreate has to run first. It sets up edge-to-edge insets and
 * an adaptive banner ad, then assigns the view fields and attaches listeners with indexes 0, 1 and
 * 2. openFilePicker starts a GET_CONTENT picker tagged with pickFileRequestCode. onActivityResult
 * takes the chosen Uri from a successful result with that code, reveals the buttons and the
 * preview, labels selectedPdf through getFileName and loads the document into pdfView.
 */
package com.ixletra.name_signature.activities;

import app.edge.EdgeToEdgeHelper;
import compat.MenuItem2;

import app.startup.StartupHelper;

import kotlin.jvm.internal.Intrinsics;



import sticker.StickerBitmapSource;


import app.listeners2.ProtectPdfClickListener;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dd.morphingbutton.MorphingButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import app.listeners2.BaseActivity;

import java.util.WeakHashMap;

public final class ProtectPdfActivity extends BaseActivity {
    /**
     * Always the same object as this, since it is final and set at construction.
     */
    public final ProtectPdfActivity activity = this;
    public AdView adView;
    public LinearLayout adContainerView;
    public LinearLayout addContainer;
    public MorphingButton protectPdf;
    public PDFView pdfView;
    public MorphingButton selectedPdf;
    /**
     * Uri of the last picked document. It stays null until a successful pick, and each later pick
     * replaces it.
     */
    public Uri selectedUri;
    public String selectedPath;
    /**
     * Request code for the picker; onActivityResult ignores results that carry any other code.
     */
    public final int pickFileRequestCode = 121;
    public static final int DEFAULT_VALUE = 0;

    /**
     * For content Uris, the name comes from the DISPLAY_NAME column of the first row the content
     * resolver returns. Otherwise, or when that yields nothing, it is the text after the last
     * slash of the path. The result can be null when neither source gives a name.
     */
    public final String getFileName(Uri uri) {
        String lastPathSegment = null;
        if (Intrinsics.areEqual(uri.getScheme(), ContentResolver.SCHEME_CONTENT)) {
            Cursor query = getContentResolver().query(
                    uri,
                    null,
                    null,
                    null,
                    null
            );
            if (query != null) {
                try {
                    // An empty cursor leaves the name null, so the path fallback below is used.
                    if (query.moveToFirst()) {
                        lastPathSegment = query
                                .getString(
                                        query.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                );
                    }
                } catch (Throwable th) {
                    // The cursor is closed here as well because an exception skips the close
                    // below; the same throwable is then rethrown.
                    query.close();
                    throw th;
                }
            }
            if (query != null) {
                query.close();
            }
        }
        if (lastPathSegment == null) {
            // Fall back to the part of the path after the slash
            String path = uri.getPath();
            // -1 covers both a null path and a path with no slash. Example: in
            // "/storage/docs/report.pdf" the last slash is at index 13, so substring(14) gives
            // "report.pdf".
            int slashIndex = path != null ? path.lastIndexOf('/') : -1;
            if (slashIndex != -1 && path != null) {
                lastPathSegment = path.substring(slashIndex + 1);
                Intrinsics.checkNotNullExpressionValue(lastPathSegment, "substring(...)");
            } else {
                // A path with no slash is returned whole, and a null path makes the method return
                // null.
                lastPathSegment = path;
            }
        }
        return lastPathSegment;
    }

    /**
     * Opens a system content picker limited to the MIME type held in a string resource, with its
     * data set to the external storage root. The result arrives in onActivityResult under
     * pickFileRequestCode.
     */
    public final void openFilePicker() {
        String str =
                Environment.getExternalStorageDirectory() + "/";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setData(Uri.parse(str));
        intent.setType(getString(2131952254));
        intent.createChooser(intent, getString(2131952104));
        startActivityForResult(intent, pickFileRequestCode);
    }

    @Override
    public final void onActivityResult(int i, int i10, Intent intent) {
        super.onActivityResult(i, i10, intent);
        // -1 is Activity.RESULT_OK, so a cancelled pick, or a result for another request, does
        // nothing here.
        if (i == pickFileRequestCode && i10 == -1) {
            // A result with no intent or no data Uri fails the check below and leaves the views as
            // they were.
            this.selectedUri = intent != null ? intent.getData() : null;
            if (this.selectedUri != null) {
                MorphingButton morphingButton = this.selectedPdf;
                // Each view field is assigned in onCreate. These checks throw if a result arrives
                // while a field is still unassigned.
                if (morphingButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedPdf");
                    throw null;
                }
                morphingButton.setVisibility(View.VISIBLE);
                MorphingButton morphingButton2 = this.protectPdf;
                if (morphingButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("protectPdf");
                    throw null;
                }
                morphingButton2.setVisibility(View.VISIBLE);
                PDFView pDFView = this.pdfView;
                if (pDFView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                    throw null;
                }
                pDFView.setVisibility(View.VISIBLE);
                MorphingButton morphingButton3 = this.selectedPdf;
                if (morphingButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedPdf");
                    throw null;
                }
                Uri uri = this.selectedUri;
                // The button shows the file's display name, which may be null when none could be
                // found.
                morphingButton3.setText(uri != null ? getFileName(uri) : null);

                PDFView pDFView2 = this.pdfView;
                if (pDFView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                    throw null;
                }
                // Nothing is rendered until load() is called. The configurator opens on page 0
                // with swiping enabled and a spacing of 12 between pages. It sends load errors to
                // StickerBitmapSource and taps to MenuItem2, which is built with 25 and this
                // activity.
                PDFView.Configurator load = pDFView2.fromUri(this.selectedUri);
                load.defaultPage(0);
                load.enableSwipe(true);
                StickerBitmapSource stickerBitmapSource = new StickerBitmapSource(this);
                load.onError(stickerBitmapSource);
                load.spacing(12);
                MenuItem2 tapListener = new MenuItem2(25, this);
                load.onTap(tapListener);
                load.load();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AdSize adSize;
        super.onCreate(savedInstanceState);
        // StartupHelper(29) then handles insets on the root view group of the layout set below.
        EdgeToEdgeHelper.enable(this);
        setContentView(2131558461);
        ViewGroup viewGroup = (ViewGroup) findViewById(2131363260);
        StartupHelper startupHelper = new StartupHelper(29);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(viewGroup, startupHelper);
        this.adContainerView = findViewById(2131362003);
        // The banner is created in code and added to the container before its size and request are
        // set.
        AdView adView2 = new AdView(this);
        adView2.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.adView = adView2;
        LinearLayout linearLayout = this.adContainerView;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
            throw null;
        }
        linearLayout.addView(adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        AdView adView3 = this.adView;
        if (adView3 != null) {
            // Adaptive banner as wide as the screen in dp
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            Intrinsics.checkNotNullExpressionValue(defaultDisplay, "getDefaultDisplay(...)");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // Width in dp is pixels divided by density. For example, 1080 px at density 2.625
            // gives 411.4, which is truncated to 411.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this,
                    (int) (((float) displayMetrics.widthPixels)
                            / displayMetrics.density)
            );
            Intrinsics.checkNotNullExpressionValue(
                    adSize,
                    "getCurrentOrientationAnc…AdaptiveBannerAdSize(...)"
            );
            // The ad size has to be set before loadAd is called, which is why this block comes
            // first.
            adView3.setAdSize(adSize);
        }

        AdView adView4 = this.adView;
        if (adView4 != null) {
            adView4.loadAd(adRequest);
        }
        // Each ProtectPdfClickListener receives this activity and a different index, 0, 1 or 2,
        // one per clickable view.
        findViewById(2131361991).setOnClickListener(new ProtectPdfClickListener(this,0));
        this.addContainer = (LinearLayout) findViewById(2131361927);
        // These assignments have to happen before any picker result is handled, because
        // onActivityResult reads them.
        this.protectPdf = (MorphingButton) findViewById(2131363141);
        this.selectedPdf = (MorphingButton) findViewById(2131363324);
        this.pdfView = (PDFView) findViewById(2131363076);
        LinearLayout linearLayout2 = this.addContainer;
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(new ProtectPdfClickListener(this,1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("addContainer");
            throw null;
        }
        MorphingButton protectButton = this.protectPdf;
        if (protectButton != null) {
            protectButton.setOnClickListener(new ProtectPdfClickListener(this,2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("protectPdf");
            throw null;
        }
    }

}
