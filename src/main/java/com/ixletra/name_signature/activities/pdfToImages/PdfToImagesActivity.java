/*
 * Lets the user pick a PDF, previews it, converts its pages to images in the background, and then
 * shows the resulting files. The GetContent picker is wired to PdfToImagesCallback. loadPdf fills
 * the PDFView, stores the URI and source name, and replaces outputName with the file name read
 * from the URI. startConversion opens a non-cancelable loading dialog and launches one of two IO
 * coroutines, chosen by the ordinal of imagesFormat. saveBitmapAsPng writes a bitmap into a folder
 * named after outputName, and onFilesReady puts the finished URIs in the grid, dismisses the
 * dialog and passes them to the ad manager; load failures reach onError, which can prompt for a
 * password.
 */
package com.ixletra.name_signature.activities.pdfToImages;

import app.callbacks.ValueCycleListener;

import app.scan.listeners.DialogActionListener;

import app.options.QualityLevel;
import app.options.ExportMode;





import app.listeners2.ConfigHandler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.activities.pdfToImages.ImagesPreview.MainActivity;
import com.shockwave.pdfium.PdfPasswordException;


import app.pdf.images.PdfToImagesExportTask;
import app.pdf.images.PdfToImagesCallback;
import app.pdf.images.PdfToImagesClickListener;
import app.pdf.images.ScanPdfPagesCoroutine;

import androidx.activity.result.ActivityResultLauncher;

import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

import app.binding.ActivityPdfToImagesBinding;

import app.helper.UriHelper;

import app.text.StringUtils;


import app.dashboard.MultiViewAdapter;

import app.signature.ui.ResultHandler;

/**
 * Registers itself as the PDFView error listener in loadPdf, so every load failure of the preview
 * ends up in onError.
 */
public final class PdfToImagesActivity extends AppCompatActivity implements com.github.barteksc.pdfviewer.listener.OnErrorListener {
    public static final int defaultIndex = 0;
    /**
     * Set only by loadPdf; stays null until a document has been loaded.
     */
    public Uri selectedUri;
    /**
     * Text view inside the loading dialog. It is reassigned on each startConversion call and kept
     * in a field so code outside that method can reach it while the dialog is open.
     */
    public TextView dialogText;
    /**
     * Created in startConversion and dismissed in onFilesReady. It is null before the first
     * conversion, which is why onFilesReady checks it before dismissing.
     */
    public androidx.appcompat.app.AlertDialog loadingDialog;
    /**
     * Built in onCreate with an ArrayList as its items. onFilesReady casts items back to
     * ArrayList, so anything that replaces the list must keep that type.
     */
    public MultiViewAdapter pageAdapter;
    /**
     * Holds the second argument of loadPdf, which loadPdf also hands to the viewer as the document
     * password.
     */
    public String sourceName;
    public PDFView pdfView;
    public ActivityPdfToImagesBinding binding;
    /**
     * Keeps the default "Image" until loadPdf replaces it with the picked file's name.
     * saveBitmapAsPng strips the directory and extension from this value to name its output
     * folder.
     */
    public String outputName = "Image";
    /**
     * Its ordinal selects the background task in startConversion. Only ordinals 0 and 1 are
     * handled; any other ordinal throws there.
     */
    public ExportMode imagesFormat = ExportMode.PAGE_TO_JPG;
    public QualityLevel quality = QualityLevel.Medium;
    /**
     * Starts true and is set false as soon as the first password dialog is built. Every later
     * PdfPasswordException therefore shows an extra toast before the new prompt appears.
     */
    public boolean passwordAsked = true;
    public final ActivityResultLauncher documentPicker;

    /**
     * Registers the launcher while the activity is being constructed; the activity result API only
     * accepts registrations made before the activity reaches STARTED. GetContent delivers the
     * chosen content Uri, or null when the user backs out, to a PdfToImagesCallback bound to this
     * activity.
     */
    public PdfToImagesActivity() {
        androidx.activity.result.contract.ActivityResultContracts.GetContent contract = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
        PdfToImagesCallback callback = new PdfToImagesCallback(this);
        this.documentPicker = registerForActivityResult(contract, callback);
    }

    public final ActivityPdfToImagesBinding getBinding() {
        return binding;
    }

    public final PDFView getPdfView() {
        return pdfView;
    }

    /**
     * Inflates the layout and looks up each required child view in a fixed order; the screen is
     * wired only if every lookup succeeds. If any view is absent, control skips all the wiring and
     * falls to the exception at the end of the method. On success the screen starts in its empty
     * state, with the preview hidden and the empty-state layout shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and with attachToParent false, so the view tree is free to be
        // set as the content view later through the binding.
        View inflate = getLayoutInflater().inflate(2131558458, null, false);
        // missingId always holds the ID of the lookup being tried. When a lookup returns null, the
        // nested ifs fall through with that ID still set, and the error message names exactly that
        // view.
        int missingId = 2131361855;
        ImageView imageView = (ImageView) inflate.findViewById(missingId);
        if (imageView != null) {
            missingId = 2131361901;
            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(missingId);
            if (relativeLayout != null) {
                missingId = 2131361991;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(missingId);
                if (lottieAnimationView != null) {
                    missingId = 2131362002;
                    FrameLayout frameLayout = (FrameLayout) inflate.findViewById(missingId);
                    if (frameLayout != null) {
                        missingId = 2131362001;
                        BannerAdView bannerAdView = (BannerAdView) inflate.findViewById(missingId);
                        if (bannerAdView != null) {
                            missingId = 2131362090;
                            CardView cardView = (CardView) inflate.findViewById(missingId);
                            if (cardView != null) {
                                missingId = 2131362091;
                                CardView cardView2 = (CardView) inflate.findViewById(missingId);
                                if (cardView2 != null) {
                                    missingId = 2131362094;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(missingId);
                                    if (constraintLayout != null) {
                                        missingId = 2131362142;
                                        CheckBox checkBox = (CheckBox) inflate.findViewById(missingId);
                                        if (checkBox != null) {
                                            missingId = 2131362143;
                                            CheckBox checkBox2 = (CheckBox) inflate.findViewById(missingId);
                                            if (checkBox2 != null) {
                                                missingId = 2131362173;
                                                TextView textView = (TextView) inflate.findViewById(missingId);
                                                if (textView != null) {
                                                    missingId = 2131362262;
                                                    TextView textView2 = (TextView) inflate.findViewById(missingId);
                                                    if (textView2 != null) {
                                                        missingId = 2131362263;
                                                        TextView textView3 = (TextView) inflate.findViewById(missingId);
                                                        if (textView3 != null) {
                                                            missingId = 2131362297;
                                                            MaterialButton materialButton = (MaterialButton) inflate.findViewById(missingId);
                                                            if (materialButton != null) {
                                                                missingId = 2131362394;
                                                                FloatingActionButton floatingActionButton = (FloatingActionButton) inflate.findViewById(missingId);
                                                                if (floatingActionButton != null) {
                                                                    missingId = 2131362532;
                                                                    ImageView imageView2 = (ImageView) inflate.findViewById(missingId);
                                                                    if (imageView2 != null) {
                                                                        missingId = 2131362533;
                                                                        ImageView imageView3 = (ImageView) inflate.findViewById(missingId);
                                                                        if (imageView3 != null) {
                                                                            missingId = 2131362539;
                                                                            ImageView imageView4 = (ImageView) inflate.findViewById(missingId);
                                                                            if (imageView4 != null) {
                                                                                missingId = 2131362550;
                                                                                ImageView imageView5 = (ImageView) inflate.findViewById(missingId);
                                                                                if (imageView5 != null) {
                                                                                    missingId = 2131362551;
                                                                                    ImageView imageView6 = (ImageView) inflate.findViewById(missingId);
                                                                                    if (imageView6 != null) {
                                                                                        missingId = 2131362554;
                                                                                        ImageView imageView7 = (ImageView) inflate.findViewById(missingId);
                                                                                        if (imageView7 != null) {
                                                                                            missingId = 2131362577;
                                                                                            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(missingId);
                                                                                            if (recyclerView != null) {
                                                                                                missingId = 2131362745;
                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(missingId);
                                                                                                if (relativeLayout2 != null) {
                                                                                                    missingId = 2131362746;
                                                                                                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(missingId);
                                                                                                    if (linearLayout != null) {
                                                                                                        missingId = 2131362747;
                                                                                                        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(missingId);
                                                                                                        if (linearLayout2 != null) {
                                                                                                            missingId = 2131362750;
                                                                                                            LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(missingId);
                                                                                                            if (linearLayout3 != null) {
                                                                                                                missingId = 2131362753;
                                                                                                                LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(missingId);
                                                                                                                if (linearLayout4 != null) {
                                                                                                                    missingId = 2131362756;
                                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(missingId);
                                                                                                                    if (relativeLayout3 != null) {
                                                                                                                        missingId = 2131362759;
                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(missingId);
                                                                                                                        if (linearLayout5 != null) {
                                                                                                                            missingId = 2131362765;
                                                                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(missingId);
                                                                                                                            if (relativeLayout4 != null) {
                                                                                                                                missingId = 2131362767;
                                                                                                                                RelativeLayout relativeLayout5 = (RelativeLayout) inflate.findViewById(missingId);
                                                                                                                                if (relativeLayout5 != null) {
                                                                                                                                    missingId = 2131362812;
                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(missingId);
                                                                                                                                    if (constraintLayout2 != null) {
                                                                                                                                        missingId = 2131363086;
                                                                                                                                        PDFView pdfPreview = (PDFView) inflate.findViewById(missingId);
                                                                                                                                        if (pdfPreview != null) {
                                                                                                                                            missingId = 2131363202;
                                                                                                                                            ImageView imageView8 = (ImageView) inflate.findViewById(missingId);
                                                                                                                                            if (imageView8 != null) {
                                                                                                                                                missingId = 2131363522;
                                                                                                                                                TextView textView4 = (TextView) inflate.findViewById(missingId);
                                                                                                                                                if (textView4 != null) {
                                                                                                                                                    missingId = 2131363525;
                                                                                                                                                    TextView textView5 = (TextView) inflate.findViewById(missingId);
                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                        missingId = 2131363527;
                                                                                                                                                        TextView textView6 = (TextView) inflate.findViewById(missingId);
                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                            missingId = 2131363528;
                                                                                                                                                            TextView textView7 = (TextView) inflate.findViewById(missingId);
                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                missingId = 2131363640;
                                                                                                                                                                TextView textView8 = (TextView) inflate.findViewById(missingId);
                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                    // Reached only after every lookup succeeded. The
                                                                                                                                                                    // inflated root is cast to RelativeLayout, so the
                                                                                                                                                                    // layout's root element must be one. Only some of
                                                                                                                                                                    // the views found above are passed to the binding
                                                                                                                                                                    // constructor.
                                                                                                                                                                    binding = new ActivityPdfToImagesBinding((RelativeLayout) inflate, lottieAnimationView, frameLayout, constraintLayout, checkBox, checkBox2, textView3, materialButton, floatingActionButton, imageView5, imageView6, imageView7, recyclerView, relativeLayout2, linearLayout, linearLayout2, linearLayout3, linearLayout4, relativeLayout3, linearLayout5, relativeLayout5, pdfPreview, textView8);
                                                                                                                                                                    // Edge-to-edge is enabled before setContentView. The
                                                                                                                                                                    // listener installed on the root then receives the
                                                                                                                                                                    // window insets for the whole screen.
                                                                                                                                                                    androidx.activity.EdgeToEdge.enable(this);
                                                                                                                                                                    ActivityPdfToImagesBinding binding4 = getBinding();
                                                                                                                                                                    ConfigHandler insetsListener = new ConfigHandler(19);
                                                                                                                                                                                                                                                                                                                                        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding4.root, insetsListener);
                                                                                                                                                                    setContentView(getBinding().root);
                                                                                                                                                                    // Cached here so that getPdfView, and therefore
                                                                                                                                                                    // loadPdf, work with the view from this binding.
                                                                                                                                                                    this.pdfView = getBinding().pdfView;
                                                                                                                                                                    // Each clickable option gets its own
                                                                                                                                                                    // PdfToImagesClickListener bound to this activity.
                                                                                                                                                                    // The integer argument is the only thing that
                                                                                                                                                                    // differs between them, and each view here gets a
                                                                                                                                                                    // distinct value from 0 to 8.
                                                                                                                                                                    getBinding().optionsContainer.setOnClickListener(new PdfToImagesClickListener(this, 3));
                                                                                                                                                                    getBinding().convertButton.setOnClickListener(new PdfToImagesClickListener(this, 4));
                                                                                                                                                                    getBinding().convertFab.setOnClickListener(new PdfToImagesClickListener(this, 5));
                                                                                                                                                                    getBinding().secondRelativeOption.setOnClickListener(new PdfToImagesClickListener(this, 6));
                                                                                                                                                                    getBinding().firstRelativeOption.setOnClickListener(new PdfToImagesClickListener(this, 7));
                                                                                                                                                                    getBinding().secondLinearOption.setOnClickListener(new PdfToImagesClickListener(this, 8));
                                                                                                                                                                    getBinding().thirdLinearOption.setOnClickListener(new PdfToImagesClickListener(this, 0));
                                                                                                                                                                    getBinding().firstLinearOption.setOnClickListener(new PdfToImagesClickListener(this, 1));
                                                                                                                                                                    getBinding().animationView.setOnClickListener(new PdfToImagesClickListener(this, 2));
                                                                                                                                                                    // The adapter's items and host are assigned directly
                                                                                                                                                                    // after construction. items must stay an ArrayList
                                                                                                                                                                    // because onFilesReady casts it before clearing and
                                                                                                                                                                    // refilling it.
                                                                                                                                                                    MultiViewAdapter multiViewAdapter = new MultiViewAdapter(6);
                                                                                                                                                                    multiViewAdapter.items = new ArrayList();
                                                                                                                                                                    multiViewAdapter.host = this;
                                                                                                                                                                    this.pageAdapter = multiViewAdapter;
                                                                                                                                                                    // Shows the preview items in three columns. The
                                                                                                                                                                    // adapter starts empty until onFilesReady fills it.
                                                                                                                                                                    getBinding().previewRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                                                                                                                                                                    getBinding().previewRecycler.setAdapter(this.pageAdapter);
                                                                                                                                                                    ((BannerAdView) findViewById(2131362001)).loadBanner(this, "ca-app-pub-0000000000000000/0000000000");
                                                                                                                                                                    // 8 is View.GONE and 0 is View.VISIBLE: the preview
                                                                                                                                                                    // starts hidden and the empty state visible. loadPdf
                                                                                                                                                                    // reverses both once a document is chosen.
                                                                                                                                                                    getBinding().previewContainer.setVisibility(8);
                                                                                                                                                                    getBinding().emptyStateLayout.setVisibility(0);
                                                                                                                                                                    return;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the failing
        // missingId into its resource name for the message, and the NullPointerException aborts
        // onCreate.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles load failures reported by the PDFView configured in loadPdf. Any error that is not a
     * PdfPasswordException, null included, only shows a short toast. A password error opens a
     * modal password prompt. If a prompt has been shown before (passwordAsked is already false), a
     * second toast is shown first. For example, the first encrypted load shows only the dialog,
     * and a failed retry shows the toast and then a new dialog.
     */
    @Override
    public final void onError(Throwable th) {
        if (th == null || !(th instanceof PdfPasswordException)) {
            Toast.makeText(this, getString(2131952510), 0).show();
            return;
        }
        if (!this.passwordAsked) {
            Toast.makeText(getApplicationContext(), getString(2131952233), 0).show();
        }
        // Cleared before the dialog is built, so the next password failure in this activity counts
        // as a repeat.
        this.passwordAsked = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(2131952234));
        builder.setMessage(getString(2131951886));
        final EditText editText = new EditText(this);
        // -1 is MATCH_PARENT for both width and height.
        editText.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Converts 25dp to pixels, rounding to nearest. At density 2.0 this is 25*2+0.5 = 50.5,
        // cast to 50; at density 1.5 it is 37.5+0.5 = 38. Only left and right use this value; top
        // and bottom get 25 raw pixels.
        int dp = (int) (25 * getResources().getDisplayMetrics().density + 0.5f);
        editText.setPadding(dp, 25, dp, 25);
        editText.setHint(getString(2131951888));
        editText.requestFocus();
        editText.setCursorVisible(true);
        builder.setView(editText);
        // The positive button's listener receives the EditText and this activity, and the negative
        // button's listener receives the activity. Because setCancelable(false) follows, back
        // presses and outside taps cannot close the dialog, so one of these two buttons must be
        // used.
        builder.setPositiveButton(getString(2131951706), new DialogActionListener(editText, this, 7));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(2131951705), new ValueCycleListener(1, this));
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // 4 is SOFT_INPUT_STATE_VISIBLE, which asks for the keyboard to open with the dialog, in
        // line with the requestFocus call on the EditText.
        window.setSoftInputMode(4);
        alertDialog.show();
        // AlertDialog creates its buttons when the dialog is first shown, so getButton would
        // return null before show(). -2 is BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE; both get the
        // same color resource.
        alertDialog.getButton(-2).setTextColor(getResources().getColor(2131099727));
        alertDialog.getButton(-1).setTextColor(getResources().getColor(2131099727));
    }

    /**
     * Static and takes the activity explicitly. It replaces the grid's items with the given list,
     * dismisses the loading dialog if one exists, and then asks the shared ad manager to show an
     * ad with a ResultHandler holding the activity and the list. If the adapter is null, the grid
     * is left alone but the dialog and ad steps still run. An empty list simply clears the grid.
     */
    public static final void onFilesReady(PdfToImagesActivity activity, ArrayList arrayList) {
        MultiViewAdapter multiViewAdapter = activity.pageAdapter;
        if (multiViewAdapter != null) {
            ArrayList arrayList2 = (ArrayList) multiViewAdapter.items;
            // Clearing before addAll replaces the contents instead of appending. For example, a
            // second conversion of 5 pages after one of 8 leaves 5 items, not 13.
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            // A full-data change notification, so every visible cell is rebound.
            multiViewAdapter.notifyDataSetChanged();
        }
        Intent intent = new Intent(activity, (Class<?>) MainActivity.class);
        intent.putParcelableArrayListExtra("uriList", arrayList);
        androidx.appcompat.app.AlertDialog conversionDialog = activity.loadingDialog;
        if (conversionDialog != null) {
            // Dismissed before the ad request, so the dialog is already gone when the ad or the
            // ResultHandler runs.
            conversionDialog.dismiss();
        }
        AdManager.throttle.getAdManager().showAd(activity, new ResultHandler(6, activity, arrayList));
    }

    /**
     * Writes one bitmap as PNG and returns its file URI. The folder comes from outputName with any
     * directory part and last extension removed. For example, outputName "scans/report.v2.pdf"
     * with fileName "page_1" gives baseName "report.v2.pdf", then "report.v2", and the file
     * <external files>/Photos/PdfToImages/report.v2/page_1.png. A name with no separator or dot,
     * such as "Image", is used unchanged.
     */
    public static final Uri saveBitmapAsPng(PdfToImagesActivity activity, Bitmap bitmap, String fileName) throws IOException {
        String path = activity.outputName;
        String property = System.getProperty("file.separator");
        // Throws if the system property is absent, which makes the lastIndexOf below safe to call.
        Objects.requireNonNull(property);
        int separatorIndex = path.lastIndexOf(property);
        String baseName = path;
        if (separatorIndex != -1) {
            baseName = path.substring(separatorIndex + 1);
        }
        int dotIndex = baseName.lastIndexOf(".");
        String nameWithoutExtension = baseName;
        // lastIndexOf strips only the final extension. A name that starts with a dot, such as
        // ".pdf", reduces to an empty string, and the folder becomes "PdfToImages/" itself.
        if (dotIndex != -1) {
            nameWithoutExtension = baseName.substring(0, dotIndex);
        }
        String relativeDir = StringUtils.concat("PdfToImages/", nameWithoutExtension);
        File externalFilesDir = activity.getExternalFilesDir("Photos");
        String outputDir = StringUtils.concat(externalFilesDir.getAbsolutePath(), File.separator, relativeDir);
        // mkdirs creates any missing parent directories and returns false when the folder already
        // exists. Its result is not checked, so a real failure surfaces as an exception from
        // FileOutputStream.
        new File(outputDir).mkdirs();
        File file = new File(outputDir, StringUtils.concat(fileName, ".png"));
        // Opening an existing file truncates it, so saving the same fileName again overwrites the
        // earlier image.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Throwable th) {
            // On any failure, closeFinally closes the stream, attaching any close error to the
            // original as a suppressed exception, and the original is rethrown to the caller.
            try {
                throw th;
            } finally {
                // closes the stream, keeping the original failure
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
            }
        }
        // On the success path the stream is closed explicitly before the URI is built.
        fileOutputStream.close();
        Uri uriFromFile = Uri.fromFile(file);
        return uriFromFile;
    }

    /**
     * Shows a transparent, non-cancelable loading dialog, then starts the background task that
     * matches imagesFormat. The dialog and its text view are kept in fields so onFilesReady and
     * other code can reach them later.
     */
    public final void startConversion() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View viewInflate = layoutInflater.inflate(2131558557, (ViewGroup) null);
        this.dialogText = (TextView) viewInflate.findViewById(2131363497);
        // Both the inflated view and the dialog window get transparent backgrounds, so only the
        // layout's own content shows.
        viewInflate.setBackground(new ColorDrawable(0));
        alertDialogBuilder.setView(viewInflate);
        androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();
        this.loadingDialog = dialog;
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Dialog dialog2 = this.loadingDialog;
        // Back presses and outside taps cannot close the dialog. It stays up until onFilesReady
        // dismisses it.
        dialog2.setCancelable(false);
        Dialog dialog3 = this.loadingDialog;
        dialog3.show();
        // Ordinal 0 starts PdfToImagesExportTask and ordinal 1 starts ScanPdfPagesCoroutine; any
        // other ordinal throws NoWhenBranchMatchedException. Because the ordinal follows the
        // declaration order of ExportMode, reordering its constants changes which task runs.
        int ordinal = this.imagesFormat.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Each call creates a new CoroutineScope on the IO dispatcher, so the task runs off
            // the main thread and starts immediately.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanPdfPagesCoroutine(this, null));
        } else {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PdfToImagesExportTask(this, null));
        }
    }

    /**
     * Applies the same padding on all four sides, 4dp converted to pixels with rounding. At
     * density 2.75 this is 11+0.5 = 11.5, cast to 11; at density 3.0 it is 12.5, cast to 12.
     */
    public static void applyDefaultPadding(ViewGroup viewGroup) {
        int dp = (int) (4 * viewGroup.getContext().getResources().getDisplayMetrics().density + 0.5f);
        viewGroup.setPadding(dp, dp, dp, dp);
    }

    /**
     * Resolves one attribute from the current theme and returns its color, or 0 (transparent) if
     * the theme does not define it. The finally block recycles the TypedArray even if getColor
     * throws.
     */
    public final int getThemeColor() {
        int[] attributes = {2130968935};
        TypedArray typedArray = getTheme().obtainStyledAttributes(attributes);
        try {
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Switches the screen from the empty state to the preview, stores the URI and name, and loads
     * the document into the PDFView. It then reads the file's display name into outputName and
     * shows it. Rendering is asynchronous, so the views are visible before the pages appear, and
     * any failure arrives later in onError.
     */
    public final void loadPdf(Uri uri, String sourceName) {
        getPdfView().setVisibility(0);
        getBinding().convertFab.setVisibility(0);
        getBinding().previewContainer.setVisibility(0);
        getBinding().emptyStateLayout.setVisibility(8);
        this.selectedUri = uri;
        this.sourceName = sourceName;
        // Configures vertical scrolling with swipe enabled, opening at the first page, without
        // annotations or a scroll handle, with antialiasing and no gap between pages.
        PDFView.Configurator configurator = getPdfView().fromUri(uri);
        configurator.swipeHorizontal(false);
        configurator.enableSwipe(true);
        configurator.defaultPage(0);
        configurator.enableAnnotationRendering(false);
        configurator.scrollHandle(null);
        configurator.enableAntialiasing(true);
        // Load completion is reported to a PdfToImagesCallback bound to this activity.
        configurator.onLoad(new PdfToImagesCallback(this));
        // The sourceName argument is the password used for this load, so an encrypted file opens
        // only if the caller passes the matching value here.
        configurator.password(sourceName);
        // Routes load failures to this activity's onError, which decides between a plain toast and
        // the password prompt.
        configurator.onError(this);
        configurator.spacing(0);
        configurator.load();
        // The helper's context and uri are assigned before getFileName is called.
        UriHelper uriHelper = new UriHelper(24, false);
        uriHelper.context = this;
        uriHelper.uri = uri;
        // From here on, saveBitmapAsPng writes into a folder named after this value instead of
        // "Image".
        this.outputName = uriHelper.getFileName();
        getBinding().convertButton.setVisibility(0);
        getBinding().fileNameText.setText(this.outputName);
    }

    /**
     * Highlights one option card among the three linear options. First, all three get the plain
     * background and an elevation of 2; then the passed layout gets the highlighted background and
     * an elevation of 0. Because the passed card is styled last, it keeps the highlight even when
     * it is one of the three.
     */
    public final void applyLinearCardStyle(LinearLayout linearLayout) {
        getBinding().secondLinearOption.setBackgroundResource(2131231616);
        getBinding().thirdLinearOption.setBackgroundResource(2131231616);
        getBinding().firstLinearOption.setBackgroundResource(2131231616);
        linearLayout.setBackgroundResource(2131231617);
        getBinding().secondLinearOption.setElevation(2.0f);
        getBinding().thirdLinearOption.setElevation(2.0f);
        getBinding().firstLinearOption.setElevation(2.0f);
        linearLayout.setElevation(0.0f);
        // setBackgroundResource can replace a view's padding with the drawable's own padding, so
        // the 4dp default is reapplied afterward. The passed layout gets this padding only if it
        // is one of these three options.
        applyDefaultPadding(getBinding().secondLinearOption);
        applyDefaultPadding(getBinding().thirdLinearOption);
        applyDefaultPadding(getBinding().firstLinearOption);
    }

    /**
     * Gives the three option icons the first theme color and then recolors the passed icon with a
     * second theme attribute. Because the passed icon is tinted last, it keeps the distinct color
     * even when it is one of the three.
     */
    public final void applyIconTint(ImageView imageView) {
        getBinding().secondOptionIcon.setImageTintList(ColorStateList.valueOf(getThemeColor()));
        getBinding().thirdOptionIcon.setImageTintList(ColorStateList.valueOf(getThemeColor()));
        getBinding().firstOptionIcon.setImageTintList(ColorStateList.valueOf(getThemeColor()));
        // Read the same way as in getThemeColor. The color is 0 if the theme lacks the attribute,
        // and the array is recycled whatever happens.
        int[] attributes = {2130968965};
        TypedArray typedArray = getTheme().obtainStyledAttributes(attributes);
        int color;
        try {
            color = typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * Same pattern as applyLinearCardStyle for the two relative options. Both lose their
     * background and get an elevation of 2. The passed layout then gets the highlighted background
     * and an elevation of 0, and both options have their 4dp padding reapplied, because changing
     * the background can alter padding.
     */
    public final void applyRelativeCardStyle(RelativeLayout relativeLayout) {
        getBinding().secondRelativeOption.setBackground(null);
        getBinding().firstRelativeOption.setBackground(null);
        relativeLayout.setBackgroundResource(2131231617);
        getBinding().secondRelativeOption.setElevation(2.0f);
        getBinding().firstRelativeOption.setElevation(2.0f);
        relativeLayout.setElevation(0.0f);
        applyDefaultPadding(getBinding().secondRelativeOption);
        applyDefaultPadding(getBinding().firstRelativeOption);
    }
}
