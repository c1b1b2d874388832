/*
 * Shows the result screen for a finished PDF. onCreate reads the path, display name and password
 * flag from the launching intent, clears the image-to-PDF working directory, measures the file,
 * and fills the name, size, date and thumbnail views before wiring every button to onClick. Above
 * API level Q the path string is treated as a content URI read through the ContentResolver; at or
 * below Q it is a plain file path, and the viewer launch follows the same split. The sharing
 * buttons all go through processDocument, which runs a callable off the main thread while the
 * layout is disabled.
 */
package com.ixletra.name_signature.imagetopdf.activities;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.view.ViewCompat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.ViewPdfUriActivity;

import app.edge.EdgeToEdgeHelper;

import app.binding.ActivityCompleteBinding;

import app.listeners2.BaseActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.binding.CompleteBaseBinding;

import launcher.ActivityLauncher;
import launcher.ShareUriCallable;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;

import app.scan.listeners.AppSettings;

import app.ui.AdLoadLogger;
import app.ui.DialogDismissListener;
import app.ui.FeedbackSubmitListener;
import app.ui.NativeAdBinder;

import converter.ActivityCallbacks;

public class CompleteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Opened in onCreate only for files that are not password protected, and used only to render
     * page 0 into thumbnail.
     */
    public PdfRenderer pdfRenderer;
    /**
     * Read from the "password" extra, default false; when true no renderer is opened and a fixed
     * drawable is shown instead of a page.
     */
    public boolean isPasswordProtected;
    public Bitmap thumbnail;
    /**
     * filePath holds a content URI string above Q and a filesystem path at or below Q; fileName is
     * shown with ".pdf" appended.
     */
    public String filePath, fileName;
    public CompleteBaseBinding binding;
    public final String whatsappPackage = "com.whatsapp";
    public final String gmailPackage = "com.google.android.gm";
    /**
     * Byte count of the output; stays 0 when the content URI cannot be opened.
     */
    public long fileSize;

    {
        // Constructed for its side effects only; the instance is not kept
        new app.helper.ActivityLauncher(this, new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * Sets the enabled state on a view and, for a ViewGroup, on every descendant depth-first, so
     * one call on the root locks the whole screen during background work.
     */
    public static void setViewsEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setViewsEnabled(viewGroup.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Locks the main layout and shows the progress bar, then runs ShareUriCallable on an io thread
     * and hands its result on the main thread to an ActivityLauncher built with the given package
     * name; the generic share button passes an empty name. On error this method prints the trace
     * and unlocks the layout and progress bar itself; the success path leaves that to the
     * consumer.
     */
    public final void processDocument(String packageName) {
        setViewsEnabled(binding.mainLayout, false);
        binding.progressBar.setVisibility(View.VISIBLE);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new ActivityLauncher(this, packageName, 27, false), error -> {
            ((Throwable) error).printStackTrace();
            setViewsEnabled(binding.mainLayout, true);
            binding.progressBar.setVisibility(View.GONE);
        });
        // subscribeOn puts the callable on the io scheduler; observeOn uses the activity's main
        // executor, so both consumers may touch views.
        Single.fromCallable(new ShareUriCallable(this)).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(this))).subscribe(observer);
        // Keeping the observer in the shared CompositeDisposable lets it be disposed together with
        // any other subscriptions held there.
        disposables.add(observer);
    }

    /**
     * Collects the subscriptions started by processDocument.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Shows a full-width dialog holding an EditText; cancel dismisses it, and save hands the
     * EditText and the dialog to FeedbackSubmitListener together with this activity.
     */
    public final void showRenameDialog() {
        Dialog fileNameDialogue = new Dialog(this);
        fileNameDialogue.setContentView(2131558553);
        fileNameDialogue.setCancelable(true);
        // A transparent window background lets only the layout's own views show, without the
        // default dialog window background.
        fileNameDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fileNameDialogue.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fileNameDialogue.show();

        EditText fileName = fileNameDialogue.findViewById(2131362359);
        CardView cancelBtn = fileNameDialogue.findViewById(2131362049);
        cancelBtn.setOnClickListener(new DialogDismissListener(fileNameDialogue));
        CardView saveBtn = fileNameDialogue.findViewById(2131362061);
        saveBtn.setOnClickListener(new FeedbackSubmitListener(this, fileName, fileNameDialogue));
    }

    /**
     * Returns RESULT_OK (-1) carrying the launching intent with the "boolean" extra set to true,
     * then finishes; one button also routes here through onClick.
     */
    @Override
    public final void onBackPressed() {
        Intent k = getIntent();
        k.putExtra("boolean", true);
        setResult(-1, k);
        finish();
    }
    public static final int INITIAL_INDEX = 0;

    /**
     * Dispatches by view id: three ids start processDocument with different package names, one of
     * them empty, two ids open the rename dialog, one acts as back and one opens a viewer.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131362804) {
            processDocument(whatsappPackage);
        } else if (id == 2131362802) {
            processDocument("");
        } else if (id == 2131362482 || id == 2131363005) {
            showRenameDialog();
        } else if (id == 2131362590) {
            onBackPressed();
        } else if (id == 2131362121) {
            // Above Q the path is parsed into a Uri for the URI-based viewer; otherwise the raw
            // string goes to the file-based viewer, both under the "pdf_path" key.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Intent i = new Intent(this, ViewPdfUriActivity.class);
                i.putExtra("pdf_path", Uri.parse(filePath));
                startActivity(i);
            } else {
                Intent i = new Intent(this, ViewPdfActivity.class);
                i.putExtra("pdf_path", filePath);
                startActivity(i);
            }
        }
        else if (id == 2131362795) {
            processDocument(gmailPackage);
        }
    }
    /**
     * Order matters: the binding must be set as content before any findViewById, and filePath must
     * be read from the intent before the size and thumbnail steps use it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        binding = new ActivityCompleteBinding(getLayoutInflater().inflate(2131558429, null, false));
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new ActivityCallbacks(13));
        // The asset views are registered on the NativeAdView before loading, so NativeAdBinder can
        // fill them when an ad arrives.
        ViewGroup adContainer = (ViewGroup)findViewById(2131361943);
        NativeAdView adView = (NativeAdView)findViewById(2131362979);
        adView.setHeadlineView(adView.findViewById(2131361917));
        adView.setBodyView(adView.findViewById(2131361911));
        adView.setCallToActionView(adView.findViewById(2131361912));
        adView.setIconView(adView.findViewById(2131361909));
        adView.setAdvertiserView(adView.findViewById(2131361908));
        AdLoader adLoader = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd(new NativeAdBinder(this, adView,adContainer))
                .withAdListener(new AdLoadLogger()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
        setSupportActionBar(binding.toolbar);

        filePath = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("name");
        isPasswordProtected = getIntent().getBooleanExtra("password", false);
        // Clears the image-to-PDF working directory; any failure is only logged, so the result
        // screen still opens.
        try {
            File cacheDir = new File(AppSettings.getImageToPdfDir(this));
            AppSettings.deleteRecursively(cacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Above Q the size is the descriptor's stat size; if the URI cannot be opened the size
        // falls back to 0.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
        {
            Uri uri = Uri.parse(filePath);

            try {
                ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(uri, "r");
                fileSize = parcelFileDescriptor.getStatSize();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fileSize = 0;
            }
        }
        else {
            File file = new File(filePath);
            // File.length() returns 0 for a missing file instead of throwing, so this branch needs
            // no exception handling.
            fileSize = file.length();
        }
        binding.tvFileName.setText(fileName+".pdf");
        // Human-readable file size
        long size = fileSize;
        // kb comes from long division, so it is a whole number of kilobytes before being widened
        // to double.
        double kb = size / 1024L;
        // Each tier divides by one more factor of 1024. Example: 500 bytes shows "500 Bytes";
        // 1,572,864 bytes gives kb 1536, is below 1,073,741,824, so shows 1536/1024 as "1.50 MB".
        binding.tvFileSize.setText(size < 1024L ? size + " Bytes"
                : size < 1048576L ? String.format("%.0f", kb).concat(" KB")
                : size < 1073741824L ? String.format("%.2f", kb / 1024.0).concat(" MB")
                : size < 1099511627776L ? String.format("%.2f", kb / 1024.0 / 1024.0).concat(" GB")
                : String.format("%.2f", kb / 1024.0 / 1024.0 / 1024.0).concat(" TB"));
        // The date shown is the moment this screen opens, not a timestamp read from the file.
        binding.tvDate.setText(new SimpleDateFormat("dd MMM yyyy").format(new Date(System.currentTimeMillis())));
        binding.progressBar.setVisibility(View.VISIBLE);
        // A protected file gets padding and a fixed placeholder drawable instead of a rendered
        // page.
        if (isPasswordProtected) {
            binding.ivThumbnail.setPadding(20, 20, 20, 20);
            Glide.with(this).load(2131231270).into(binding.ivThumbnail);
        } else {
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                {
                    // Above Q the renderer is opened from the content URI; at or below Q it opens
                    // the file path read-only.
                    pdfRenderer = new PdfRenderer(this.getContentResolver().openFileDescriptor(Uri.parse(filePath), "rw"));
                }
                else
                {
                    pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY));
                }
                pdfRenderer.getPageCount();
                // Only page 0 is rendered, into an ARGB_8888 bitmap of the page's own width and
                // height, using the display render mode.
                PdfRenderer.Page page = pdfRenderer.openPage(0);
                thumbnail = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                page.render(thumbnail, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                if (thumbnail != null)
                    Glide.with(this).load(thumbnail).into(binding.ivThumbnail);
                else
                {
                    binding.ivThumbnail.setPadding(20, 20, 20, 20);
                    Glide.with(this).load(2131231270).into(binding.ivThumbnail);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Rendering ran synchronously on the main thread, so the progress bar shown above is
        // hidden again before onCreate returns.
        binding.progressBar.setVisibility(View.GONE);
        // Every button shares onClick, which tells them apart by view id.
        binding.shareButton.setOnClickListener(this);
        binding.whatsappButton.setOnClickListener(this);
        binding.gmailButton.setOnClickListener(this);
       binding.viewButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.editNameButton.setOnClickListener(this);
        binding.renameButton.setOnClickListener(this);
    }
}
