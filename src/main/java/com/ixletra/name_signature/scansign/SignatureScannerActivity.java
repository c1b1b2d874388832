/*
 * Turns a photographed or picked image into a signature with a transparent background and shows it
 * on a DrawingView for editing. The image comes from a file path, the camera screen or the
 * gallery, and goes through a crop screen; OpenCV then thresholds its brightness into an alpha
 * channel. Screens pass images through the static SharedBitmapHolder.bitmap field, and
 * onActivityResult routes each returning screen by its request code. One shared slider card edits
 * the threshold, pen size or eraser size, and its tag decides which value onProgressChanged
 * updates. originalBitmap keeps the unthresholded crop so that each slider move reprocesses from
 * it, while currentBitmap holds snapshots of the drawing view used for recolouring.
 */
package com.ixletra.name_signature.scansign;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import compat.MenuItem2;
import app.compat.MultiplexedCallback;


import editor.ActionClickListener;
import app.signature.ui.BottomSheetDismissListener;
import app.signature.ui.DialogButtonListener;
import app.signature.ui.DrawMode;
import editor.DrawingObserver;
import app.signature.ui.ObserverWrapper;
import app.signature.ui.RenameDialogClickListener;
import app.signature.ui.SignatureActionListener;
import app.signature.ui.SignatureTask;
import app.signature.ui.SizeAdjustLongClickListener;

import app.scan.listeners.AppSettings;
import app.scan.listeners.SharedBitmapHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import colorpicker.ColorPickerListener;


import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.material.button.MaterialButton;
import com.ixletra.name_signature.custom.DrawingView;

import app.edge.EdgeToEdgeHelper;

import app.binding.ActivitySignatureBinding;

import app.listeners2.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.opencv.core.CvType;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import app.binding.ActivitySignatureBindingBase;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.adapter.ClickAction;
import app.dispatch.LambdaDispatcher;
import app.image.compress.ImageLoader;
import app.ads.AdManager;
import app.colors.ColorOption;

/**
 * Acts both as the listener for the shared SeekBar and as the colour picker callback; of the
 * picker methods, only onColorSelected does any work.
 */
public final class SignatureScannerActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, ColorPickerListener {
    public static final int FLAG_NONE = 0;
    public ActivitySignatureBindingBase binding;
    /**
     * Filled in onCreate from the launch intent's SharedBitmapHolder.signKeyName extra; it becomes
     * null rather than false when there is no intent.
     */
    public Boolean cropOnly = Boolean.FALSE;
    public String imagePath;
    /**
     * Unthresholded image, set from a decoded file or a crop result; onProgressChanged reprocesses
     * from this copy, so repeated slider moves do not stack thresholds on top of each other.
     */
    public Bitmap originalBitmap;
    /**
     * Snapshot of the drawing view's bitmap, refreshed after loading and during recolouring;
     * slider moves do not update it.
     */
    public Bitmap currentBitmap;
    /**
     * Request codes; onActivityResult matches each one together with the result code, so they must
     * stay distinct from one another.
     */
    public final int requestSave = 452789;
    public final int requestCamera = 9457;
    /**
     * ARGB colour int used for strokes and for recolouring; the default is opaque black.
     */
    public int penColor = -16777216;
    public final int requestCrop = 454;
    public String fileName = "";
    public DrawMode editMode = DrawMode.Eraser;
    public final int requestStoragePermission = 101;
    public final int requestGallery = 198;
    /**
     * Stroke widths, passed straight to the drawing view when the PenSize and EraserSize slider
     * tags change.
     */
    public int penSize = 20;
    public final int penSizeMax = 100;
    public final int penSizeMin = 1;
    public int eraserSize = 50;
    /**
     * Brightness cutoff shown on the FixScan slider, which configureSlider limits to 1..255.
     */
    public int fixScanLevel = 90;
    public final int fixScanMin = 1;
    public final int fixScanMax = 200;
    public DrawingView drawingCanvas;

    /**
     * Loads the OpenCV native library before any method here calls OpenCV, first through
     * System.loadLibrary and then through ReLinker; a caught Exception is only printed, and
     * construction goes on.
     */
    public SignatureScannerActivity() {
        // load the OpenCV native library
        try {
            System.loadLibrary("opencv_java4");
            ReLinkerInstance objectPool = ReLinker.log(null);
            objectPool.log("Beginning load of %s...", "opencv_java4");
            objectPool.loadLibrary(this, "opencv_java4");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog callback for leaving: it dismisses the dialog first, then goes back through
     * performDefaultBack, which skips this class's onBackPressed so the confirmation does not
     * appear again.
     */
    public static void confirmExit(SignatureScannerActivity signatureScannerActivity, DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        signatureScannerActivity.performDefaultBack();
    }

    // builds a single-channel mask from the image and merges it in as the alpha channel
    public static Bitmap applyFixScan(int i, Bitmap bitmap) {
        // bitmapToMat fills this four-channel Mat from the bitmap; the finally block releases it
        // on both the success path and the failure path.
        Mat mat = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        try {
            Utils.bitmapToMat(bitmap, mat);
            Mat mat2 = new Mat(bitmap.getHeight(), bitmap.getWidth(), 0);
            Mat mat3 = new Mat(bitmap.getHeight(), bitmap.getWidth(), 0);
            // mat2 receives the converted image that the threshold reads; only mat is read here,
            // so the original colour channels stay untouched.
            Imgproc.cvtColor(mat, mat2, 10);
            // Each converted pixel is compared with i as the cutoff, with 255 as the value the
            // mode writes. Pixels strictly above i and pixels at or below it get different
            // results, so with i = 70 a value of 71 and a value of 70 land on opposite sides. This
            // result becomes the alpha channel below.
            Imgproc.threshold(mat2, mat3, i, 255, 1);
            Mat mat4 = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
            ArrayList arrayList = new ArrayList(4);
            // split yields the four channels in order; index 3 is the original alpha, which is
            // released and dropped so that mat3 takes its place while the colour channels keep
            // their values.
            Core.split(mat, arrayList);
            ((Mat) arrayList.get(3)).release();
            arrayList.remove(3);
            arrayList.add(mat3);
            Core.merge(arrayList, mat4);
            // The output is a new ARGB_8888 bitmap of the same size and the input bitmap is not
            // written to, which onProgressChanged relies on when it reprocesses originalBitmap.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            Utils.matToBitmap(mat4, createBitmap);
            // mat3 now sits in arrayList, so the loop below releases it along with the colour
            // channels.
            mat2.release();
            mat4.release();
            for (Object channel : arrayList) {
                ((Mat) channel).release();
            }
            return createBitmap;
        } catch (Exception e) {
            // Any Exception is reported to Crashlytics and the input is returned as it is, so
            // callers still get a bitmap; an OutOfMemoryError is an Error, not an Exception, and
            // reaches the callers' own catch blocks.
            FirebaseCrashlytics.getInstance().log("OpenCV processing failed");
            FirebaseCrashlytics.getInstance().recordException(e);
            return bitmap;
        } finally {
            mat.release();
        }
    }

    /**
     * Accessor that throws UninitializedPropertyAccessException if it is read before onCreate
     * assigns binding; the throw null after that call is never reached.
     */
    public final ActivitySignatureBindingBase getBinding() {
        ActivitySignatureBindingBase activitySignatureBindingBase = this.binding;
        if (activitySignatureBindingBase != null) {
            return activitySignatureBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The same guard for drawingCanvas, which onCreate sets from the binding's drawingView; the
     * exception message names drawingView.
     */
    public final DrawingView getDrawingView() {
        DrawingView drawingView = this.drawingCanvas;
        if (drawingView != null) {
            return drawingView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drawingView");
        throw null;
    }

    /**
     * Builds the save bottom sheet around the drawing view's current bitmap; if that bitmap is
     * null, it returns before showing anything.
     */
    public final void showSaveDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(2131558494);
        View findViewById = dialog.findViewById(2131363355);
        Bitmap bitmap = getDrawingView().getBitmap();
        if (bitmap == null) {
            return;
        }
        if (bitmap != null && findViewById != null) {
            ((ImageView) findViewById).setImageBitmap(bitmap);
        }
        TextView textView = (TextView) dialog.findViewById(2131362030);
        if (textView != null) {
            textView.setText(this.fileName);
        }
        TextView textView2 = (TextView) dialog.findViewById(2131362407);
        // checkNotNull throws if the sheet layout lacks this view, so the views checked this way
        // must exist, while the preview, name and rename views may be absent.
        Intrinsics.checkNotNull(textView2);
        // The size shown is getByteCount, the bitmap's in-memory size, not a saved file's size: a
        // 1000 x 500 ARGB_8888 bitmap reports 1000 * 500 * 4 = 2,000,000 bytes.
        textView2.setText(Formatter.formatFileSize(this, bitmap.getByteCount()));
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(2131362839);
        Intrinsics.checkNotNull(linearLayout);
        linearLayout.setOnClickListener(new BottomSheetDismissListener(dialog, 0));
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(2131362858);
        Intrinsics.checkNotNull(linearLayout2);
        // Both action rows get the same dialog, activity and bitmap, but in different argument
        // orders, which select different SignatureActionListener constructors.
        linearLayout2.setOnClickListener(new SignatureActionListener(dialog, this, bitmap));
        View findViewById2 = dialog.findViewById(2131362353);
        if (findViewById2 != null) {
            ((LinearLayout) findViewById2).setOnClickListener(new RenameDialogClickListener(dialog, this));
        }
        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(2131362842);
        Intrinsics.checkNotNull(linearLayout3);
        linearLayout3.setOnClickListener(new SignatureActionListener(bitmap, this, dialog));
        dialog.show();
    }

    /**
     * Reuses the single slider card for whichever value is being edited; tag must be PenSize,
     * EraserSize or FixScan for onProgressChanged to act on it.
     */
    public final void configureSlider(int min, int max, int progress, String tag, String title) {
        View sliderCard = findViewById(2131362431);
        Intrinsics.checkNotNullExpressionValue(sliderCard, "findViewById(...)");
        CardView cardView = (CardView) sliderCard;
        ((TextView) findViewById(2131362279)).setText(title);
        View findViewById = findViewById(2131362065);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ((MaterialButton) findViewById).setOnClickListener(new ClickAction(1, cardView, this));
        View findViewById2 = findViewById(2131363135);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        SeekBar seekBar = (SeekBar) findViewById2;
        seekBar.setTag(tag);
        seekBar.setProgress(progress);
        // setMin exists only from API 26; on older devices the lower bound stays at the SeekBar
        // default of zero, so the FixScan slider can reach 0 there.
        if (Build.VERSION.SDK_INT >= 26) {
            seekBar.setMin(min);
        }
        seekBar.setMax(max);
        // Registering this activity sends every progress change to onProgressChanged.
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Shows or hides the slider card and keeps iconThree's selected state in step with it; 0 and 8
     * are View.VISIBLE and View.GONE, so a hidden card takes no layout space.
     */
    public final void setSliderVisible(boolean z) {
        View sliderCard = findViewById(2131362431);
        Intrinsics.checkNotNullExpressionValue(sliderCard, "findViewById(...)");
        View view = (CardView) sliderCard;
        if (z) {
            getBinding().iconThree.setSelected(true);
            view.setVisibility(0);
        } else {
            getBinding().iconThree.setSelected(false);
            view.setVisibility(8);
        }
    }

    /**
     * Applies a picked colour both to future strokes and to the image that is already drawn.
     */
    @Override // colorpicker.ColorPickerListener
    public final void onColorSelected(int i) {
        Bitmap bitmap = null;
        this.currentBitmap = getDrawingView().getBitmap();
        this.penColor = i;
        getDrawingView().setPenColor(this.penColor);
        Bitmap bitmap2 = this.currentBitmap;
        if (bitmap2 != null) {
            int i2 = this.penColor;
            if (bitmap2 != null) {
                // recolor every non-transparent pixel with the new pen color
                int width = bitmap2.getWidth();
                int height = bitmap2.getHeight();
                // One int per pixel: a 600 x 200 bitmap needs 120,000 ints, about 480 KB, on top
                // of the new bitmap.
                int i3 = width * height;
                int[] iArr = new int[i3];
                bitmap2.getPixels(iArr, 0, width, 0, 0, width, height);
                for (int i4 = 0; i4 < i3; i4++) {
                    // Only a value of exactly 0 is left alone. Every other pixel, even a partly
                    // transparent one, becomes the solid pen colour, so soft edges turn fully
                    // opaque: a half-transparent 0x80FF0000 becomes exactly penColor, alpha
                    // included.
                    if (iArr[i4] != 0) {
                        iArr[i4] = i2;
                    }
                }
                bitmap = Bitmap.createBitmap(iArr, width, height, Bitmap.Config.ARGB_8888);
            }
            // The recoloured bitmap replaces currentBitmap and the canvas image; originalBitmap
            // keeps the old colours, so a later FixScan slider move redraws the image in those
            // colours.
            this.currentBitmap = bitmap;
            getDrawingView().setImage(this.currentBitmap);
        }
    }

    /**
     * Only the plain colour callback is handled; option picks do nothing here.
     */
    @Override // colorpicker.ColorPickerListener
    public final void onOptionSelected(ColorOption colorOption) {
    }

    /**
     * Routes results by request code. The checks are separate ifs, but since the codes differ, at
     * most one branch acts per call; -1 and 0 are RESULT_OK and RESULT_CANCELED.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Bitmap loaded;
        super.onActivityResult(requestCode, resultCode, intent);
        int cropRequest = this.requestCrop;
        if (requestCode == this.requestGallery && resultCode == -1) {
            if (intent == null) {
                return;
            }
            Uri data = intent.getData();
            if (data != null) {
                try {
                    // A failed decode is printed and treated like a missing image, so no crop
                    // screen is started.
                    loaded = ImageLoader.decodeUri(data, this);
                } catch (Exception e) {
                    e.printStackTrace();
                    loaded = null;
                }
            } else {
                loaded = null;
            }
            if (loaded != null) {
                Bitmap bitmapCopy = null;
                if (loaded.hasAlpha()) {
                    // flatten transparency onto a white background
                    try {
                        // getConfig can return null; ARGB_8888 is used in that case so the copy
                        // has a config.
                        Bitmap.Config config = loaded.getConfig();
                        if (config == null) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(loaded.getWidth(), loaded.getHeight(), config);
                        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                        Canvas canvas = new Canvas(bitmapCreateBitmap);
                        // -1 is opaque white as an ARGB int; drawing the image over it turns
                        // transparent areas white.
                        canvas.drawColor(-1);
                        canvas.drawBitmap(loaded, 0.0f, 0.0f, null);
                        bitmapCopy = bitmapCreateBitmap;
                    } catch (RuntimeException ignored) {
                    }
                } else {
                    bitmapCopy = loaded;
                }
                // The image goes to the crop screen through the static SharedBitmapHolder.bitmap,
                // not through the intent, and the crop screen is started with cropOnly set to
                // true.
                SharedBitmapHolder.bitmap = bitmapCopy;
                Intent intent2 = new Intent(this, CropSignatureActivity.class);
                intent2.putExtra("cropOnly", true);
                startActivityForResult(intent2, cropRequest);
            }
        }
        int cameraRequest = this.requestCamera;
        // After a successful capture, the photo is read from AppSettings.originalBitmap and handed
        // to the crop screen the same way; if it is null, the user sees only a toast.
        if (requestCode == cameraRequest && resultCode == -1) {
            Intent intent3 = new Intent(this, CropSignatureActivity.class);
            intent3.putExtra("cropOnly", true);
            Bitmap bitmap = AppSettings.originalBitmap;
            if (bitmap != null) {
                SharedBitmapHolder.bitmap = bitmap;
                startActivityForResult(intent3, cropRequest);
            } else {
                Toast.makeText(this, "Image not Found", 0).show();
            }
        } else if (requestCode == cameraRequest && resultCode == 0) {
            finish();
            Toast.makeText(this, "Image capture cancelled", 0).show();
        }
        // The crop result also arrives through SharedBitmapHolder.bitmap; it is stored as
        // originalBitmap before thresholding so that slider moves can restart from it.
        if (requestCode == cropRequest && resultCode == -1) {
            Bitmap bitmap2 = SharedBitmapHolder.bitmap;
            if (bitmap2 != null) {
                this.originalBitmap = bitmap2;
                try {
                    // This first pass uses a cutoff of 70, while the slider opened below starts at
                    // fixScanLevel; an OutOfMemoryError leaves the view's previous image in place.
                    getBinding().drawingView.setImage(applyFixScan(70, bitmap2));
                } catch (OutOfMemoryError ignored) {
                }
                // currentBitmap is read from the view after setImage, so it holds what the view
                // now shows.
                this.currentBitmap = getBinding().drawingView.getBitmap();
                setSliderVisible(true);
                int level = this.fixScanLevel;
                String string = getString(2131951936);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Opens the slider as the FixScan editor, with a range of 1 to 255.
                configureSlider(1, 255, level, "FixScan", string);
                getBinding().drawingView.refresh();
            }
        }
        // When the save flow returns, the bitmap in SharedBitmapHolder is handed to SignatureTask
        // under the current fileName.
        if (requestCode == this.requestSave && resultCode == -1) {
            Bitmap bitmap3 = SharedBitmapHolder.bitmap;
            if (bitmap3 != null) {
                new SignatureTask(this, this.fileName).execute(bitmap3);
            }
        }
    }

    /**
     * Intercepts Back to ask for confirmation; the default Back behaviour runs only through
     * performDefaultBack.
     */
    @Override
    public final void onBackPressed() {
        getLayoutInflater().inflate(2131558480, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(2131231392);
        builder.setTitle(2131951858);
        builder.setMessage(2131951862);
        // Both buttons use DialogButtonListener, told apart by the argument 0 or 1.
        builder.setPositiveButton(getString(2131952210), new DialogButtonListener(this, 0));
        builder.setNegativeButton(getString(2131951749), new DialogButtonListener(this, 1));
        builder.show();
    }

    /**
     * Sets up the screen; binding and drawingCanvas are assigned before any getter reads them, and
     * the order of the steps below keeps this.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        ActivitySignatureBindingBase activitySignatureBindingBase = new ActivitySignatureBinding(getLayoutInflater().inflate(2131558467, null, false));
        Intrinsics.checkNotNullParameter(activitySignatureBindingBase, "<set-?>");
        this.binding = activitySignatureBindingBase;
        setContentView(getBinding().getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new MultiplexedCallback(12));
        AdManager.throttle.getAdManager().loadAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        getBinding().appBar.setStatusBarForeground(MaterialShapeDrawable.createWithElevationOverlay(this, 0.0f));
        // surface colour at elevation level 2 (3dp)
        int surface2 = new ElevationOverlayProvider(this).compositeOverlayWithThemeSurfaceColorIfNeeded(3 * getResources().getDisplayMetrics().density);
        // Root, toolbar and scroll area share this one colour, so they appear as a single surface.
        getBinding().getRoot().setBackgroundColor(surface2);
        getBinding().toolbar.setBackgroundColor(surface2);
        getBinding().toolbarScroll.setBackgroundColor(surface2);
        getBinding().toolbar.setNavigationOnClickListener(new ActionClickListener(this, 8));
        Intent intent = getIntent();
        // This is null when there is no intent, which is why cropOnly is a boxed Boolean.
        this.cropOnly = intent != null ? Boolean.valueOf(intent.getBooleanExtra(SharedBitmapHolder.signKeyName, false)) : null;
        Intent intent2 = getIntent();
        Bitmap bitmap = SharedBitmapHolder.bitmap;
        this.imagePath = intent2.getStringExtra("Path");
        // The pattern dd_MM_yy gives a two-digit day, month and year, so every image saved on the
        // same day starts with the same default name.
        this.fileName = "signature_scanner_" + new SimpleDateFormat("dd_MM_yy").format(new Date());
        DrawingView drawingView = getBinding().drawingView;
        Intrinsics.checkNotNull(drawingView);
        // drawingCanvas must be set here, before getDrawingView is used below for the undo and
        // redo observers.
        this.drawingCanvas = drawingView;
        getBinding().toolbar.setOnMenuItemClickListener(new MenuItem2(9, this));
        DrawingView drawingView2 = getBinding().drawingView;
        if (drawingView2 != null) {
            drawingView2.reset();
        }
        Bitmap bitmap2 = null;
        // A Path extra loads that file directly and skips the camera and crop screens; without
        // one, the camera screen opens and the image arrives later in onActivityResult. A path
        // that fails to decode leaves the canvas empty and opens neither screen.
        if (this.imagePath != null) {
            Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(this.imagePath);
            if (bitmapDecodeFile != null) {
                this.originalBitmap = bitmapDecodeFile;
                DrawingView drawingView3 = getBinding().drawingView;
                if (drawingView3 != null) {
                    drawingView3.setImage(bitmapDecodeFile);
                }
                DrawingView drawingView4 = getBinding().drawingView;
                Bitmap bitmap3 = bitmap2;
                if (drawingView4 != null) {
                    Bitmap bitmap4 = drawingView4.getBitmap();
                    bitmap3 = bitmap4;
                }
                // currentBitmap is taken from the view after setImage, not from the decoded file.
                this.currentBitmap = bitmap3;
            }
        } else {
            startActivityForResult(new Intent(this, SignCameraScannerActivity.class), this.requestCamera);
        }
        // Each button and card gets an ActionClickListener whose number selects its action;
        // cardTwo and cardThree also get long-press listeners.
        View view = getBinding().cardOne;
        if (view != null) {
            view.setOnClickListener(new ActionClickListener(this, 1));
        }
        View view2 = getBinding().buttonTwo;
        if (view2 != null) {
            view2.setOnClickListener(new ActionClickListener(this, 2));
        }
        View view3 = getBinding().buttonOne;
        if (view3 != null) {
            view3.setOnClickListener(new ActionClickListener(this, 3));
        }
        // Undo and redo LiveData are observed with this activity as lifecycle owner, so their
        // callbacks stop once it is destroyed.
        getDrawingView().undoState.observe(this, new DrawingObserver(this, 0));
        getDrawingView().redoState.observe(this, new DrawingObserver(this, 1));
        View view4 = getBinding().cardSix;
        if (view4 != null) {
            view4.setOnClickListener(new ActionClickListener(this, 4));
        }
        View view5 = getBinding().cardFive;
        if (view5 != null) {
            view5.setOnClickListener(new ActionClickListener(this, 5));
        }
        View view6 = getBinding().cardThree;
        if (view6 != null) {
            view6.setOnClickListener(new ActionClickListener(this, 6));
        }
        View view7 = getBinding().cardThree;
        if (view7 != null) {
            view7.setSelected(true);
        }
        View view8 = getBinding().cardTwo;
        if (view8 != null) {
            view8.setOnClickListener(new ActionClickListener(this, 7));
        }
        View view9 = getBinding().cardTwo;
        if (view9 != null) {
            view9.setOnLongClickListener(new SizeAdjustLongClickListener(this, 0));
        }
        View view10 = getBinding().cardThree;
        if (view10 != null) {
            view10.setOnLongClickListener(new SizeAdjustLongClickListener(this, 1));
        }
        View view11 = getBinding().cardFour;
        if (view11 != null) {
            view11.setOnClickListener(new ActionClickListener(this, 0));
        }
        DrawingView drawingView5 = getBinding().drawingView;
        if (drawingView5 != null) {
            LiveData editState = drawingView5.zoomState;
            if (editState != null) {
                editState.observe(this, new ObserverWrapper(new LambdaDispatcher(1, this), 0));
            }
        }
        // The slider card starts hidden; the crop branch of onActivityResult shows it.
        setSliderVisible(false);
    }

    /**
     * Dispatches on the SeekBar tag. The string switch compares hash codes first and then checks
     * equals, so each number only pairs with the equals test beside it. A null SeekBar or tag
     * becomes the string null and matches nothing. The fromUser flag is ignored, so programmatic
     * progress changes are applied too.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        String strValueOf = String.valueOf(seekBar != null ? seekBar.getTag() : null);
        int iHashCode = strValueOf.hashCode();
        Bitmap bitmap = null;
        if (iHashCode != -1328886579) {
            if (iHashCode != 820202514) {
                if (iHashCode == 981559450 && strValueOf.equals("PenSize")) {
                    this.penSize = progress;
                    getBinding().drawingView.setPenSize(this.penSize);
                }
            } else if (strValueOf.equals("FixScan")) {
                // FixScan reprocesses originalBitmap on every change, so the result depends only
                // on the current level and currentBitmap is left as it was; an OutOfMemoryError
                // keeps the previous image shown.
                this.fixScanLevel = progress;
                try {
                    Bitmap bitmap2 = this.originalBitmap;
                    if (bitmap2 != null) {
                        bitmap = applyFixScan(progress, bitmap2);
                    }
                    getBinding().drawingView.setImage(bitmap);
                } catch (OutOfMemoryError ignored) {
                }
            }
        } else if (strValueOf.equals("EraserSize")) {
            this.eraserSize = progress;
            getBinding().drawingView.setEraserSize(this.eraserSize);
        }
    }

    /**
     * Only live progress changes matter; touch start and stop need no handling.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // colorpicker.ColorPickerListener
    public final void onReset() {
    }

    /**
     * For the storage request, the save dialog opens only when the first result is 0,
     * PERMISSION_GRANTED; an empty array, as a cancelled request gives, counts as a denial and
     * shows a long toast.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(i, permissions, grantResults);
        if (i == this.requestStoragePermission) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                showSaveDialog();
                return;
            }
            Toast.makeText(this, "Storage permission denied", 1).show();
        }
    }

    // leaves the screen without showing the exit confirmation again
    private void performDefaultBack() {
        super.onBackPressed();
    }

}
