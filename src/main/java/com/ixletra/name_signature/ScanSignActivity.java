/*
 * Runs a screen where the user captures a signature by camera or gallery, cleans it up and saves
 * it. A picked or scanned picture goes to a crop screen through static holders. The cropped result
 * is turned into ink on a transparent background by an OpenCV threshold mask and loaded into the
 * drawing view. Pen, eraser, text and font modes are mutually exclusive toggles on a shared card
 * bar, and each mode method resets the others' UI. Saving either snapshots the sticker container
 * or takes the drawing view's bitmap, and hands it to a SignatureTask.
 */
package com.ixletra.name_signature;

import app.messaging.PermissionUtils;

import fonts.FontChangeCallback;

import app.signature.ui.SignatureTask;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.scan.listeners.SignatureModeClickListener;
import app.scan.listeners.PenSizeChangeListener;
import app.scan.listeners.ClearDrawingClickListener;
import app.scan.listeners.ToggleSelectedClickListener;
import app.scan.listeners.ToggleEraserClickListener;
import app.scan.listeners.ResetClickListener;
import app.scan.listeners.DialogActionListener;
import app.scan.listeners.DialogButtonListener;
import app.scan.listeners.ScanSignTaskListener;
import app.scan.listeners.ScanSignToggleListener;
import app.scan.listeners.LiveDataObserver;
import app.scan.listeners.EraserModeListener;
import app.scan.listeners.ScanSignCancelListener;
import app.scan.listeners.ClearSignListener;
import app.scan.listeners.DismissDialogListener;
import app.scan.listeners.SignatureNameConfirmListener;
import app.scan.listeners.SignatureNameApplyListener;
import app.scan.listeners.CameraPermissionListener;
import app.scan.listeners.StoragePermissionListener;
import app.scan.listeners.CloseDialogListener;
import app.scan.listeners.ConnectivityReceiver;
import app.scan.listeners.AppSettings;
import app.scan.listeners.SharedBitmapHolder;

import app.gallery.ui.MultiItemAdapter;

import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import app.edge.EdgeToEdgeHelper;
import androidx.appcompat.app.AlertDialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.FontsFromServer.models.Font;
import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;
import com.ixletra.name_signature.custom.DrawingView;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.scansign.SignCameraScannerActivity;
import com.xiaopo.flying.sticker.StickerView;


import editor.SignatureEditor;

import app.ads.AdManager;

import app.listeners2.BaseActivity;


import app.dashboard.ObserverAdapter;

import app.compat.MultiplexedCallback;

import app.image.compress.ImageLoader;

import org.opencv.core.CvType;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;



import palette.ColorSelectionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Holds every view reference and mode flag as public fields so the listener classes it passes
 * itself to can read and change them; FontChangeCallback lets the font list report a chosen
 * typeface back through onFontSelected.
 */
public class ScanSignActivity extends BaseActivity implements FontChangeCallback {

    public RelativeLayout drawingContainer;
    public LinearLayout penPanel,eraserPanel;
    public ColorView colorView;
    public CardView cardUndo,cardLatter,cardFontStyle,cardPen,cardEraser,cardPreview;
    public ImageView fontIcon,penIcon,eraserIcon;
    public SeekBar strokeSizeSeekBar,eraserSizeSeekBar,penSizeSeekBar;
    public TextView fontLabel,penLabel,eraserLabel,addTextView;
    /**
     * Colour handed to drawingView each time setPenMode(true) runs, so a pen re-enabled later
     * keeps the last colour stored here.
     */
    public int penColor = Color.BLACK;
    /**
     * Chooses the save path in saveSignature: true snapshots drawingContainer with its stickers,
     * false saves only drawingView's bitmap.
     */
    public boolean isSignatureMode = false;
    public SignatureEditor signatureEditor;
    public DrawingView drawingView;
    public StickerView stickerView;
    /**
     * Review manager created in onCreate; its review-flow request completes into
     * ScanSignTaskListener.
     */
    public ReviewManager consentForm;
    /**
     * imagePath comes from the "Path" intent extra; fileName is the name passed to saveSignature
     * from promptAndSave and from the storage permission result.
     */
    public String fileName,imagePath;
    /**
     * Final, so the adapter built in onCreate keeps the same list object; it is filled only once,
     * in onCreate, before the adapter is made.
     */
    public final ArrayList<Font> fontList = new ArrayList<>();
    public MultiItemAdapter fontAdapter;
    /**
     * isEditMode comes from the launching intent and makes promptAndSave skip the name prompt;
     * isTextMode is written by setTextMode.
     */
    public boolean isEditMode=false,isTextMode=false;
    public LinearLayout bottomLayout;
    /**
     * loadedBitmap is the image placed into drawingView; signBitmap is what drawingView returns
     * right after that image is set.
     */
    public Bitmap loadedBitmap,signBitmap;
    public CardView cardFirst,cardSecond,cardThird;
    /** The name card (cardThird), the scan adjust card and the text-sticker options, used by the mode listeners. */
    public CardView signNameCard,cardAdjust;
    public View signatureOptionsLayout;
    public final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    public static final int INITIAL_STATE = 0;
    public ReviewInfo permissionHelper;

    /**
     * Registered for connectivity and airplane-mode broadcasts in onCreate and unregistered in
     * onDestroy, so those two calls must stay paired.
     */
    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver(INITIAL_STATE, this);

    /**
     * Builds the screen in a fixed order: native library, layout and ads, launch extras, font
     * list, view lookups, initial modes, listeners, and finally either the passed image or the
     * scan-choice dialog. The mode calls must come after every view lookup, because each of them
     * touches several of the card and panel fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the OpenCV native library through ReLinker before any Mat is built; applyAlphaMask
        // depends on it.
        ReLinkerInstance libraryLoader = ReLinker.log(null);
        libraryLoader.log("Beginning load of %s...", "opencv_java4");
        libraryLoader.loadLibrary(this, "opencv_java4");
        EdgeToEdgeHelper.enable(this);
        setContentView(2131558466);

        ViewGroup root = findViewById(2131363260);
        ViewCompat.setOnApplyWindowInsetsListener(root, new MultiplexedCallback(16));

        BannerAdView bannerAdView = findViewById(2131362001);
        bannerAdView.loadBanner(this, "ca-app-pub-0000000000000000/0000000000");
        consentForm = ReviewManagerFactory.create(this);
        // The review flow request runs asynchronously; its result is handled by
        // ScanSignTaskListener with this activity.
        consentForm.requestReviewFlow().addOnCompleteListener(new ScanSignTaskListener(this, 0));

        // Check whether edit mode was requested
        isEditMode = getIntent().getBooleanExtra(SharedBitmapHolder.signKeyName, false);


        ImageView smilyImage = findViewById(2131363277);
        // In edit mode only the header image and its tint change here; the save flow reads the
        // same flag later.
        if (isEditMode) {
            smilyImage.setImageDrawable(ContextCompat.getDrawable(ScanSignActivity.this,2131231370));
            smilyImage.setColorFilter(ContextCompat.getColor(ScanSignActivity.this,2131100586));
        }

        Intent intent = getIntent();
        imagePath=intent.getStringExtra("Path");
        stickerView = findViewById(2131363424);

        // Register BroadcastReceiver for network changes
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        // Receives both connectivity changes and airplane-mode toggles in networkReceiver.
        registerReceiver(networkReceiver, intentFilter);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        signatureEditor = new SignatureEditor(ScanSignActivity.this);
        RecyclerView recyclerView = findViewById(2131363184);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL));
        File fontsDir = new File(getFilesDir(), "fonts");

        // Without a fonts folder the list gets four entries, all the same Font object with slug
        // "1"; otherwise it gets one entry per file, slugged by its file name.
        if (!fontsDir.exists()) {
            Font f = new Font();
            f.setSlug("1");
            fontList.add(f);
            fontList.add(f);
            fontList.add(f);
            fontList.add(f);
        } else {
            File[] files = fontsDir.listFiles();
            // listFiles returns null when the folder cannot be read, in which case the list stays
            // empty.
            if (files != null) {
                for (File file : files) {
                    Font font = new Font();
                    font.setSlug(file.getName());
                    fontList.add(font);
                }
            }
        }

        // The activity is passed both as context and as the FontChangeCallback, so a font chosen
        // in the list arrives at onFontSelected.
        fontAdapter = new MultiItemAdapter(fontList,ScanSignActivity.this,this);
        recyclerView.setAdapter(fontAdapter);

        ImageLoader.helper.observe(this, new ObserverAdapter(2, this));

        // Sets the editor's default text typeface from a bundled asset before any font is picked.
        Typeface t = Typeface.createFromAsset(getAssets(), "fonts/mayqueen_54131.ttf");
        if (t != null) {
            signatureEditor.textView.setTypeface(t);
        }

        AdManager.throttle.getAdManager().loadAd(ScanSignActivity.this, "ca-app-pub-0000000000000000/0000000000");
        eraserLabel = (TextView)findViewById(2131362780);
        eraserPanel = (LinearLayout)findViewById(2131362374);
        LinearLayout confirm = (LinearLayout)findViewById(2131362429);
        penPanel = (LinearLayout)findViewById(2131362320);
        eraserIcon=findViewById(2131362614);
        addTextView = (TextView)findViewById(2131363357);
        drawingContainer = findViewById(2131361987);
        cardPreview = (CardView) findViewById(2131361986);
        bottomLayout = (LinearLayout)findViewById(2131362445);
        colorView = findViewById(2131362165);

        strokeSizeSeekBar = (SeekBar) findViewById(2131363089);
        cardUndo = (CardView)findViewById(2131363214);
        penSizeSeekBar = (SeekBar)findViewById(2131361938);
        cardFontStyle = findViewById(2131363724);
        fontIcon=findViewById(2131362617);
        fontLabel=findViewById(2131362782);
        penLabel=findViewById(2131362778);
        penIcon=findViewById(2131362613);
        cardFirst=findViewById(2131361931);
        cardSecond=findViewById(2131363282);
        cardThird=findViewById(2131362162);
        cardPen=findViewById(2131362331);
        eraserSizeSeekBar = (SeekBar)findViewById(2131362375);
        cardEraser = (CardView)findViewById(2131362373);
        cardLatter=findViewById(2131361941);
        drawingView = (DrawingView)findViewById(2131362568);
        cardThird=(CardView)findViewById(2131362162);
        // The name card stays hidden until an image has been loaded, either from imagePath below
        // or from a crop result.
        cardThird.setVisibility(View.GONE);
        signNameCard = cardThird;
        cardAdjust = (CardView) findViewById(R.id.cardAdjust);
        signatureOptionsLayout = findViewById(R.id.signatureOptionsLayout);
        // Initial mode trace: setTextMode(false) shows cardLatter and hides penSizeSeekBar,
        // setEraserMode(false) hides the eraser panel and turns zoom on, and cardUndo is hidden;
        // setPenMode(true) further down then turns zoom off and shows the pen panel, the font card
        // and cardUndo again.
        setTextMode(false);
        setEraserMode(false);
        cardUndo.setVisibility(View.GONE);
        drawingView.clearCanvas();

        // One listener class serves all three seek bars; the index 0, 1 or 2 tells it which size
        // is being changed.
        strokeSizeSeekBar.setOnSeekBarChangeListener(new PenSizeChangeListener(this, 0));

        cardUndo.setOnClickListener(new ClearDrawingClickListener(this));

        cardEraser.setOnClickListener(new ToggleSelectedClickListener(this));

        cardLatter.setOnClickListener(new ToggleEraserClickListener(this));

        eraserSizeSeekBar.setOnSeekBarChangeListener(new PenSizeChangeListener(this, 1));

        addTextView.setOnClickListener(new ResetClickListener(this));

        penSizeSeekBar.setOnSeekBarChangeListener(new PenSizeChangeListener(this, 2));
        colorView.setColorViewListener(new ColorSelectionListener(4, this));

        cardThird.setOnClickListener(new ScanSignToggleListener(this, 0));
        cardPen.setOnClickListener(new EraserModeListener(this));
        cardSecond.setOnClickListener(new ScanSignToggleListener(this, 1));

        cardFirst.setOnClickListener(new ScanSignCancelListener(this));

        // Must run after the listeners and the earlier mode calls, so the screen opens in pen mode
        // with the eraser UI reset.
        setPenMode(true);

        // Observes drawingView's bitmap LiveData for as long as this activity is alive.
        drawingView.bitmapLiveData.observe(ScanSignActivity.this, new LiveDataObserver(this, 0));

        cardFontStyle.setOnClickListener(new ClearSignListener(this));

        cardPreview.setOnClickListener(new SignatureModeClickListener(this));

        // A launch with a "Path" extra skips scanning; when that file cannot be decoded, nothing
        // is loaded and no scan dialog is shown either.
        if (imagePath!=null){
            loadedBitmap = BitmapFactory.decodeFile(imagePath);
            if (loadedBitmap != null){
                cardThird.setVisibility(View.VISIBLE);
                setTextMode(false);
                // setEraserMode runs drawingView.clearCanvas() itself, so the image is set only
                // after both mode calls.
                setEraserMode(true);
                drawingView.setImage(loadedBitmap);
                signBitmap = drawingView.getBitmap();
                // Hidden after setTextMode, because setTextMode always makes cardLatter visible.
                cardLatter.setVisibility(View.GONE);
            }
        }
        else {
            // With no image passed in, the user is asked straight away to pick camera or gallery.
            showScanOptionsDialog();
        }
}

    /**
     * Static and given the activity explicitly; the listeners receive the activity, the text field
     * and the dialog, so they can read the edited name and close the dialog.
     */
    public static void showNameDialog(ScanSignActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558549);

        final EditText editText = dialog.findViewById(2131363356);
        // Prefills the field with the editor's current text so the user edits rather than retypes.
        editText.setText(activity.signatureEditor.text);

        // The soft keyboard is only requested when the field actually took focus.
        if (editText.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }

        final LinearLayout cancelButton = dialog.findViewById(2131362157);
        final LinearLayout saveButton = dialog.findViewById(2131363015);

        cancelButton.setOnClickListener(new DismissDialogListener(dialog));
        saveButton.setOnClickListener(new SignatureNameConfirmListener(activity, editText, dialog));
        cancelButton.setOnClickListener(new SignatureNameApplyListener(activity, editText, dialog));

        dialog.show();
        // The window size and gravity are applied after show(), once the dialog window exists.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        }

    // Uses the thresholded grayscale image as the bitmap's alpha channel
    public static Bitmap applyAlphaMask(int color, Bitmap bitmap) {
        // Null input gives null output, before any Mat is allocated.
        if (bitmap == null) return null;
        // Utils.bitmapToMat fills this four-channel matrix in RGBA order.
        Mat matImgColor = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        Utils.bitmapToMat(bitmap, matImgColor);

        Mat matImgGray = new Mat(bitmap.getHeight(), bitmap.getWidth(), 0);
        Mat matAlpha = new Mat(bitmap.getHeight(), bitmap.getWidth(), 0);
        // Converts the four-channel image into the single-channel gray matrix used for
        // thresholding.
        Imgproc.cvtColor(matImgColor, matImgGray, 10);
        // Type 1 is the inverse binary threshold: gray values above the color argument become 0
        // and the rest become 255. With color 50, a dark ink pixel of gray 30 gets alpha 255 and
        // stays opaque, while paper at gray 200 gets alpha 0 and becomes transparent.
        Imgproc.threshold(matImgGray, matAlpha, color, 255, 1);
        Mat mat4 = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        List<Mat> channels1 = new ArrayList<>(4);
        // Splits into four channels, drops the original alpha at index 3 and appends the threshold
        // mask in its place, so the colours are kept and only transparency changes.
        Core.split(matImgColor, channels1);
        channels1.remove(3);
        channels1.add(matAlpha);
        Core.merge(channels1, mat4);
        // Output is a new ARGB_8888 bitmap of the same size; the input bitmap is not modified.
        Bitmap tempBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat4, tempBitmap);
        return tempBitmap;
    }

    /**
     * Asks through PermissionUtils for read and write storage only on API 23 to 28, the range
     * where a runtime grant for them is checked here; a grant arrives in
     * onRequestPermissionsResult.
     */
    public final boolean requestStoragePermissions() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (PermissionUtils.checkScanSignWritePermission(this) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.requestScanSignWritePermissions(this, permissions);
                return true;
            }
        }
        return true;
    }

    /**
     * Opens a chooser built on ACTION_GET_CONTENT with an ACTION_PICK from the media store added
     * as an extra choice.
     */
    public final void pickImageFromGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");

        Intent photoPicker1Intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPicker1Intent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(photoPickerIntent, "Scan signature from");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{photoPicker1Intent});
        // Request 198 is matched in onActivityResult, which sends the picked image on to the crop
        // screen.
        startActivityForResult(chooserIntent, 198);
    }

    /**
     * Camera and gallery choices each get the dialog, so their listeners can close it while they
     * handle the permission check.
     */
    public final void showScanOptionsDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558548);

        TextView title = dialog.findViewById(2131362146);
        title.setText("Scan signature using");

        LinearLayout camera = dialog.findViewById(2131362743);
        LinearLayout photos = dialog.findViewById(2131362768);
        LinearLayout cancel = dialog.findViewById(2131362740);

        camera.setOnClickListener(new CameraPermissionListener(this, dialog));
        photos.setOnClickListener(new StoragePermissionListener(this, dialog));
        cancel.setOnClickListener(new CloseDialogListener(dialog));

        dialog.show();
        if (!dialog.isShowing()) dialog.show();

    }


    /**
     * Edit mode saves straight under the existing fileName once the storage check passes;
     * otherwise the user is asked for a name first.
     */
    public final void promptAndSave() {
        if (isEditMode) {
            if (requestStoragePermissions()) {
                saveSignature(fileName);
            }
            return;
        }

        // Use your custom AlertDialogBuilder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("File Name ");

        // Create EditText
        final EditText input = new EditText(this);
        // Plain single-line text input; what is typed is read by DialogActionListener when OK is
        // pressed.
        input.setInputType(InputType.TYPE_CLASS_TEXT);

        // Set custom view
        builder.setView(input);

        // Set positive button
        builder.setPositiveButton("OK", new DialogActionListener(0,input ,this));

        // Set negative button
        builder.setNegativeButton("Cancel", new DialogButtonListener(0));

        // Show dialog
        builder.show();
    }

    /**
     * Both paths end in a SignatureTask given the name and a single bitmap. Only the snapshot path
     * shows a message when there is nothing to save; the drawing path silently does nothing when
     * the bitmap is null or the view has no size.
     */
    public final void saveSignature(String name) {
        if (isSignatureMode) {

            StickerView stickerView = this.stickerView;
            // Sets the sticker view's q and z fields and redraws it before the container is
            // captured below.
            stickerView.q = true;
            stickerView.postInvalidate();

            StickerView stickerView1 = this.stickerView;
            stickerView1.z = true;
            stickerView1.invalidate();

            // Renders drawingContainer, with drawing and stickers, into its drawing cache to get
            // one bitmap of the whole scene.
            drawingContainer.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            drawingContainer.setDrawingCacheEnabled(true);
            drawingContainer.buildDrawingCache();
            Bitmap cachedBitmap = drawingContainer.getDrawingCache();

            if (cachedBitmap != null) {
                // Clone it to ensure stability beyond this scope
                Bitmap sceneText = Bitmap.createBitmap(cachedBitmap);
                // The cache is turned off only after the bitmap has been taken from it.
                drawingContainer.setDrawingCacheEnabled(false);
                drawingContainer.invalidate();

                // A zero-sized result counts as empty and is not passed to the task.
                if (sceneText != null && sceneText.getHeight() > 0 && sceneText.getWidth() > 0) {
                    new SignatureTask(this, name).execute(new Bitmap[]{sceneText});
                } else {
                    Toast.makeText(this, "Can't save empty Signature", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Can't save empty Signature", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Checks the view's on-screen size as well as its bitmap before saving.
            if (drawingView.getBitmap() != null && drawingView.getHeight() > 0 && drawingView.getWidth() > 0) {
                new SignatureTask(this, name).execute(new Bitmap[]{this.drawingView.getBitmap()});
            }
        }
    }

    /**
     * Always resets the eraser card, icon, label and panel first, so pen and eraser are never both
     * shown as active. Zoom mode is the inverse of the pen: drawing with the pen turns zoom off.
     */
    public final void setPenMode(boolean enablePen) {

        drawingView.setZoomMode(!enablePen);
        eraserIcon.setSelected(false);
        cardEraser.setCardBackgroundColor(Color.WHITE);
        eraserPanel.setVisibility(View.GONE);
        eraserIcon.setImageResource(2131230997);
        eraserLabel.setTextColor(Color.parseColor("#F6A719"));

        // Enabling the pen also shows the font and undo cards and pushes penColor into the drawing
        // view.
        if (enablePen) {
            penIcon.setSelected(true);
            cardFontStyle.setVisibility(View.VISIBLE);
            cardUndo.setVisibility(View.VISIBLE);
            cardPen.setCardBackgroundColor(getResources().getColor(2131099727));
            penLabel.setTextColor(Color.parseColor("#33691e"));
            drawingView.enablePen();
            drawingView.setPenColor(penColor);
            penIcon.setImageResource(2131231143);
            penPanel.setVisibility(View.VISIBLE);
            return;
        }
        // Disabling only changes the pen card and panel; the font and undo cards keep whatever
        // visibility they had.
        penIcon.setSelected(false);
        cardPen.setCardBackgroundColor(Color.WHITE);
        penIcon.setImageResource(2131231142);
        penLabel.setTextColor(Color.parseColor("#33691e"));
        penPanel.setVisibility(View.GONE);

    }

    /**
     * Always deselects the pen and clears the drawing view's canvas, whichever way it is switched.
     * Eraser on turns zoom off; eraser off turns zoom on.
     */
    public final void setEraserMode(boolean enableEraser) {
        eraserPanel.setVisibility(enableEraser ? View.VISIBLE : View.GONE);
        eraserIcon.setSelected(enableEraser);
        penIcon.setSelected(false);
        cardPen.setCardBackgroundColor(Color.WHITE);
        penIcon.setImageResource(2131231142);
        penLabel.setTextColor(Color.parseColor("#33691e"));
        penPanel.setVisibility(View.GONE);
        drawingView.clearCanvas();
        if (enableEraser) {
            cardEraser.setCardBackgroundColor(getResources().getColor(2131099727));
            eraserLabel.setTextColor(Color.WHITE);
            // Moves the eraser seek bar to the view's current eraser size, cut to a whole number,
            // so the bar matches the active size.
            eraserSizeSeekBar.setProgress((int) drawingView.getEraserSize());
            eraserIcon.setImageResource(2131231156);
            drawingView.setZoomMode(false);
            return;
        }
        cardEraser.setCardBackgroundColor(Color.WHITE);
        eraserIcon.setImageResource(2131230997);
        eraserLabel.setTextColor(Color.parseColor("#F6A719"));
        drawingView.setZoomMode(true);
    }

    /**
     * Changes only the font card's colours, icon tint and selection; no drawing state is touched.
     */
    public final void setFontMode(boolean selected) {
    if (selected) {
        cardFontStyle.setCardBackgroundColor(getResources().getColor(2131099727));
        fontLabel.setTextColor(Color.WHITE);
        fontIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        fontIcon.setSelected(true);
        return;
    }
    cardFontStyle.setCardBackgroundColor(Color.WHITE);
    fontLabel.setTextColor(Color.parseColor("#2196F3"));
    fontIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#2196F3")));
    fontIcon.setSelected(false);
}

/**
 * Also makes cardLatter visible in both cases, so any caller that wants it hidden must hide it
 * after this call.
 */
public final void setTextMode(boolean isTextMode) {

        cardLatter.setVisibility(View.VISIBLE);
        this.isTextMode = isTextMode;
        // These are looked up on each call and are separate views from the fontLabel and fontIcon
        // fields, which they shadow here.
        TextView addText = findViewById(2131361940);
        TextView fontLabel=findViewById(2131362781);
        ImageView fontIcon=findViewById(2131362615);

        addText.setVisibility(isTextMode ? View.VISIBLE : View.GONE);
        // The pen size bar is shown only while text mode is on.
        penSizeSeekBar.setVisibility(!isTextMode ? View.GONE : View.VISIBLE);

    if (isTextMode) {
        cardLatter.setCardBackgroundColor(getResources().getColor(2131099727));
        fontLabel.setTextColor(Color.WHITE);
        fontIcon.setImageResource(2131231186);
    } else {
        cardLatter.setCardBackgroundColor(Color.WHITE);
        fontLabel.setTextColor(Color.parseColor("#2196f3"));
        fontIcon.setImageResource(2131231185);
    }

}
/**
 * A null typeface keeps the current one, but the editor is still refreshed and the sticker view
 * redrawn.
 */
@Override
    public final void onFontSelected(Typeface typeface) {
        if (typeface != null) {
            signatureEditor.textView.setTypeface(typeface);
        }
        // Invalidate sticker view to update
        signatureEditor.refresh();
        stickerView.invalidate();
}

/**
 * Handles three requests: 198 gallery pick, 1 camera scanner, 2 crop result. The first two feed
 * the crop screen; only request 2 loads anything into drawingView.
 */
@Override
public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Gallery pick (request 198). The picked image goes to the crop screen through the static
    // AppSettings.currentBitmap, and the crop result comes back as request 2.
    if (requestCode == 198 && resultCode == RESULT_OK) {
        // A successful result with no intent is ignored.
        if (intent == null){return;}

        Uri selectedImageUri = intent.getData();
        Bitmap bitmap = null;
        Bitmap pickedBitmap = null;

        if (selectedImageUri != null) {
            try {
                // Decode errors are printed and leave pickedBitmap null, so nothing is sent to the
                // crop screen.
                pickedBitmap = ImageLoader.decodeUri(selectedImageUri, this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        if (pickedBitmap != null){
            if (pickedBitmap.hasAlpha()) {
                // Flatten transparent images onto a white background
                try {
                    Bitmap alphaBitmap = Bitmap.createBitmap(pickedBitmap.getWidth(), pickedBitmap.getHeight(), pickedBitmap.getConfig());
                    Canvas canvas = new Canvas(alphaBitmap);
                    // -1 is opaque white as an ARGB int; drawing the picture over it replaces
                    // transparent areas with white before cropping.
                    canvas.drawColor(-1);
                    canvas.drawBitmap(pickedBitmap, 0.0f, 0.0f, null);

                bitmap = alphaBitmap;
                } catch (RuntimeException e) {
                }
            } else {
                bitmap = pickedBitmap;
            }

                    AppSettings.currentBitmap = bitmap;
                    Intent intent2 = new Intent(this, CropDocument_Activity.class);
                    intent2.putExtra("cropOnly", true);
                    startActivityForResult(intent2, 2);}
    }
    // Camera scanner result (request 1). The camera leaves its image in AppSettings.originalBitmap; it
    // is handed to the crop screen in AppSettings.currentBitmap, and the request 2 branch reads the cropped
    // result.
    if (requestCode==1 && resultCode==RESULT_OK){
        // A cancelled or failed camera scan, with result not OK, closes this whole screen.
        Intent intent1 = new Intent(this, CropDocument_Activity.class);
        intent1.putExtra("cropOnly", true);
        Bitmap signBitmap = AppSettings.originalBitmap;
        if (signBitmap != null) {
                AppSettings.currentBitmap = signBitmap;
                startActivityForResult(intent1, 2);

        }else {

            Toast.makeText(this, "Image not Found", Toast.LENGTH_SHORT).show();


        }
    }else if (requestCode==1 && resultCode != RESULT_OK) {finish();
    }
    // The cropped image is read from the static SharedBitmapHolder.croppedBitmap rather than from
    // the result intent.
    if (requestCode==2 && resultCode==RESULT_OK){

        Bitmap signBitmap = SharedBitmapHolder.croppedBitmap;
        if (signBitmap != null) {
            loadedBitmap = signBitmap;
            cardThird.setVisibility(View.VISIBLE);
            setTextMode(true);
            setEraserMode(true);
            // Threshold 50: only pixels with gray 50 or darker stay opaque, so lighter paper and
            // shadows become transparent.
            Bitmap maskedBitmap = applyAlphaMask(50, signBitmap);
            drawingView.setImage(maskedBitmap);
            this.signBitmap = drawingView.getBitmap();
            // Leaves the screen with the eraser UI reset and zoom on: setEraserMode(true) turned
            // zoom off and showed the eraser panel, and setPenMode(false) then calls
            // setZoomMode(true) and hides that panel.
            setPenMode(false);
            drawingView.refresh();

        }else {

            Toast.makeText(this, "Image not Found", Toast.LENGTH_SHORT).show();


        }

    }
}

        @Override
        public final boolean onCreateOptionsMenu (Menu menu){
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(2131689481, menu);
            return super.onCreateOptionsMenu(menu);
        }

        @Override
        public final boolean onOptionsItemSelected (MenuItem item){
            // The gallery menu item opens GalleryActivity; all items are still passed to the
            // superclass.
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == 2131362468) {
                startActivity(new Intent(ScanSignActivity.this, GalleryActivity.class));
            }

            return super.onOptionsItemSelected(item);
        }

        /**
         * Clears the static SharedBitmapHolder.bitmap and unregisters the receiver registered in
         * onCreate before the superclass teardown.
         */
        @Override
        public final void onDestroy() {
            SharedBitmapHolder.bitmap = null;
            unregisterReceiver(networkReceiver);
            System.gc();
            Runtime.getRuntime().gc();
            super.onDestroy();
        }

        /**
         * Rotating to landscape switches the screen back to pen mode; other orientations leave the
         * mode as it is.
         */
        @Override
        public final void onConfigurationChanged (Configuration newConfig){
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setPenMode(true);
            }
            super.onConfigurationChanged(newConfig);
        }

        /**
         * An empty grantResults array, as when a request is interrupted, is handled as a denial
         * for each code.
         */
        @Override
        public final void onRequestPermissionsResult ( int requestCode, String[] permissions,
        int[] grantResults){
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Camera grant opens the scanner with request 1, whose result onActivityResult turns
            // into a crop request.
            if (requestCode == 100) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(ScanSignActivity.this, SignCameraScannerActivity.class), 1);
                } else {
                    Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
                }
            }
            // Storage grant retries the save with the stored fileName.
            if (requestCode == 101) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveSignature(fileName);
                } else {
                    Toast.makeText(this, "Storage permission denied", Toast.LENGTH_LONG).show();
                }
            }
            // Storage grant for reading opens the gallery picker.
            if (requestCode == 102) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImageFromGallery();
                } else {
                    Toast.makeText(this, "Storage permission denied", Toast.LENGTH_LONG).show();
                }
            }
        }
        @Override
        public final void onPointerCaptureChanged ( boolean hasCapture){
        }

        static {
            // Also loads the OpenCV library when the class is first initialised, before onCreate
            // runs.
            try {
                System.loadLibrary("opencv_java4");
            } catch (Exception ignored) {
            }
        }

}
