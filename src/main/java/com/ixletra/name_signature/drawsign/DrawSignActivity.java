/*
 * Hosts a freehand signature canvas. It keeps the brush, pen colour and background colour in the
 * canvas context, and hands the drawn bitmap to SignatureTask for saving. onCreate must run first:
 * it inflates the binding and sets rasmContext and rasmView, which almost every other method reads
 * behind a Kotlin-style uninitialized-property guard. The hasPermission flag gates both save
 * paths; when it is false on API 23 or later, they call checkStoragePermission instead of saving.
 * colorTarget decides whether the colour callbacks change the pen or the background, and toolbar
 * buttons are wired to small listener objects that are told apart by an integer mode.
 */
package com.ixletra.name_signature.drawsign;

import app.ads.AdManager;
import app.binding.ActivityDrawSignBinding;
import app.colors.ColorOption;
import app.listeners2.BaseActivity;
import app.scan.listeners.SharedBitmapHolder;
import app.scan.tasks.NativeAdLoader;
import app.signature.ui.BottomSheetDismissListener;
import app.signature.ui.SignatureTask;

import converter.ActivityCallbacks;

import dialogs.ColorWatermarkDialogFragment;

import drawsign.ui.BottomSheetClickListener;
import drawsign.ui.BrushSettingsSheet2;
import drawsign.ui.ColorImageSheet;
import drawsign.ui.ColorPickerCallback;
import drawsign.ui.ColorTarget;
import drawsign.ui.DialogButtonListener;
import drawsign.ui.DrawSignActionListener;
import drawsign.ui.DrawSignLongClickListener;
import drawsign.ui.GradientShaderFactory;
import drawsign.ui.HistoryListener;
import drawsign.ui.PermissionHelper;
import drawsign.ui.ReviewMenuListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.canhub.cropper.CropImageContract;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.slider.Slider;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import drawing.HostContext;
import com.raed.rasmview.RasmView;
import com.raed.rasmview.brushtool.BrushesRepository;
import com.raed.rasmview.brushtool.data.Brush;
import app.imageload.BrushConfig;
import app.memory.StateManager;
import app.support.MultiHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class DrawSignActivity extends BaseActivity implements Slider.OnChangeListener, ColorPickerCallback, View.OnClickListener {

    /**
     * Set once in onCreate; other code reads it through binding(), which throws if it is still
     * null.
     */
    public ActivityDrawSignBinding viewBinding;
    /**
     * The canvas's context, taken from the bound RasmView in onCreate. It holds the brush config,
     * pen colour, background and undo/redo state that the methods below change.
     */
    public HostContext rasmContext;
    public RasmView rasmView;
    public static final int initMarker = 0;
    /**
     * True when READ_EXTERNAL_STORAGE is granted or storage access is not asked for, as on API
     * levels outside 23–29. Both save paths check it before running SignatureTask.
     */
    public boolean hasPermission;
    /**
     * Replaced in onCreate by "draw_sign_" plus the current date in dd_MM_yy form. It prefills the
     * save dialog and names files saved from a crop result.
     */
    public String fileNamePrefix = "draw_sign_";
    /**
     * Index into Brush.values() of the last pen brush chosen in setBrush (0–4), kept apart from
     * the eraser choice.
     */
    public int penBrush = 2;
    /**
     * Index into Brush.values() of the last eraser brush chosen in setBrush (5 or 6).
     */
    public int eraserBrush = 6;
    /**
     * Background colour to restore when a crop is cancelled. onColorSelected updates it and
     * onColorCleared resets it to white.
     */
    public int backgroundColor = Color.WHITE;
    /**
     * Read in onCreate from the launching intent's boolean extra keyed by
     * SharedBitmapHolder.signKeyName; it defaults to false.
     */
    public boolean fromIntent;
    public ReviewManager reviewManager;
    /**
     * Pen colour the canvas had when onCreate ran, restored by onColorCleared.
     */
    public int savedPenColor;

    /**
     * Created in onCreate; onClick dismisses it before opening the colour picker, so it must exist
     * by then.
     */
    public ColorImageSheet colorSheet;
    public ReviewInfo dialogRequest;

    // Tracks if the user is currently adjusting the pen color or the background color
    public ColorTarget colorTarget = ColorTarget.PenColor;
    /**
     * Index into Brush.values() of the active brush. It starts at 2, so onCreate loads that
     * brush's config before the user picks one.
     */
    public int brushType = 2;

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started; crop results go to ReviewMenuListener in mode 3.
     */
    public final ActivityResultLauncher imageLauncher = registerForActivityResult(new CropImageContract(),
            new ReviewMenuListener(this, 3)
    );


    /**
     * Exit path once the user confirms. It calls the superclass back handling through
     * callSuperOnBackPressed, because the overridden onBackPressed would only show the
     * confirmation dialog again.
     */
    public static void confirmExit(DrawSignActivity activity, DialogInterface di) {
        di.dismiss();
        activity.callSuperOnBackPressed();
    }

    /**
     * Mirrors a Kotlin lateinit getter: before onCreate inflates the binding, any call throws
     * instead of returning null.
     */
    public final ActivityDrawSignBinding binding() {
        ActivityDrawSignBinding current = this.viewBinding;
        if (current == null) {
            // This call always throws, so a null binding never reaches the return.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return current;
    }

    /**
     * brush indexes Brush.values(); an index outside the enum throws at the lookup before any
     * state changes. The method loads that brush's config into the view's context, publishes it to
     * AppSettings.current, then updates the button icon. Indexes 0–4 set brushButton and penBrush,
     * 5–6 set eraserButton and eraserBrush. For example, setBrush(5) leaves penBrush as it was,
     * and any other index reaches default and throws after brushType and the config have already
     * changed.
     */
    public final void setBrush(int brush) {
        Intrinsics.checkNotNullParameter(Brush.values()[brush], "brush");
        this.brushType = brush;
        Resources res = this.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        BrushesRepository bf = new BrushesRepository(res);

        ActivityDrawSignBinding b8;
        Drawable drawable1;
        Resources.Theme theme1;

        if(rasmView == null){
            Intrinsics.throwUninitializedPropertyAccessException("rasmView");
        }

        HostContext ctx = rasmView.getRasmContext();
        // The config goes onto the view's own context. That is the same object as rasmContext
        // after onCreate, so the next lines read back the brush just loaded.
        ctx.brushConfig = bf.get(Brush.values()[brush]);
        if(rasmContext == null){
            Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
        }
        // Publishes the active brush config through a static field for code that reads it outside
        // this activity.
        app.settings.AppSettings.current = rasmContext.brushConfig;
        switch (brush) {
            case 0:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ResourcesCompat.getDrawable(this.getResources(), 2131231278, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 1:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ResourcesCompat.getDrawable(this.getResources(), 2131231276, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 2:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ResourcesCompat.getDrawable(this.getResources(), 2131231088, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 3:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ResourcesCompat.getDrawable(this.getResources(), 2131231056, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 4:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ResourcesCompat.getDrawable(this.getResources(), 2131231247, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 5:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ResourcesCompat.getDrawable(this.getResources(), 2131231152, theme1);
                b8.eraserButton.setIcon(drawable1);
                this.eraserBrush = brush;
                break;
            case 6:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ResourcesCompat.getDrawable(this.getResources(), 2131231151, theme1);
                b8.eraserButton.setIcon(drawable1);
                this.eraserBrush = brush;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Passes the current size, flow and opacity, plus the enum name of brushType, to
     * BrushSettingsSheet2 as fragment arguments, and shows it under the tag "eraser". The values
     * come from whatever brush is active, which is not always an eraser.
     */
    public final void showEraserDialog() {
        if(rasmContext == null){
            Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
        }
        BrushConfig bs = rasmContext.brushConfig;
        float size = bs.size;
        float flow = bs.flow;
        float opacity = bs.opacity;
        int brush = brushType;
        Intrinsics.checkNotNullParameter(Brush.values()[brush], "brush");

        BrushSettingsSheet2 fragEraser = new BrushSettingsSheet2();
        Bundle args = new Bundle();
        args.putFloat("size", size);
        args.putFloat("flow", flow);
        args.putFloat("opacity", opacity);
        // The sheet receives the constant's name string, not its index.
        args.putString("brush", Brush.values()[brush].name());
        fragEraser.setArguments(args);
        fragEraser.show(getSupportFragmentManager(), "eraser");
    }

    /**
     * Only the read permission is checked for an existing grant. If a rationale is due, API 23–29
     * shows an explanation dialog whose OK button goes to DialogButtonListener mode 2, while any
     * other level just sets hasPermission. With no rationale, read and write are requested
     * together and the answer is expected in onRequestPermissionsResult.
     */
    public final void checkStoragePermission() {
        int readExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readExternalPermission == PackageManager.PERMISSION_GRANTED) {
            hasPermission= true;
            return;
        }

        if(PermissionHelper.shouldShowReadStorageRationale(this) || PermissionHelper.shouldShowWriteStorageRationale(this)){
            if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29) {
                AlertDialog.Builder PrimaryDialog = new AlertDialog.Builder(this);
                PrimaryDialog.setTitle("We need permission to save/load images from gallery");
                PrimaryDialog.setMessage("This app relies on write access to your images. We require access to this permission to load/save images from gallery .We do not save it on our server, Because it is not part of our platform. For further read our privacy policy.");

                PrimaryDialog.setPositiveButton("OK", new DialogButtonListener(DrawSignActivity.this, 2));

                PrimaryDialog.create().show();
            } else {
                hasPermission = true;
            }

        } else {
            // Request multiple permissions
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            PermissionHelper.requestStoragePermissions(this, permissions);
        }

    }

    /**
     * With permission, the background is set to transparent before the bitmap is taken, and the
     * bitmap is passed to SignatureTask with fileName. Nothing here restores the background
     * afterwards. Without permission, API 23 and up asks for it and the save is not retried; below
     * 23 nothing happens.
     */
    public final void saveSignature(String fileName) {
        if(hasPermission){
            if(rasmContext == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
            }
            rasmContext.setBackgroundColor(Color.TRANSPARENT);
            if(rasmView == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmView");
            }
            RasmView rasmViewHere  = rasmView;
            Bitmap bitmapHere = rasmViewHere.getRasmContext().getBitmap();
            (new SignatureTask(this, fileName)).execute(bitmapHere);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            checkStoragePermission();
        }

    }

    /**
     * Opens the colour dialog under the tag "manualSignaturePenColor". The ColorPickerCallback
     * methods below apply a choice to the pen or the background according to colorTarget.
     */
    public final void showPenColorPicker() {
        DialogFragment fragSelectColor = ColorWatermarkDialogFragment.newInstance();
        if(colorTarget == ColorTarget.BackgroundColor){
            fragSelectColor.setStyle(0, 2132017452);
            fragSelectColor = ColorWatermarkDialogFragment.newInstance();
        }
        fragSelectColor.show(getSupportFragmentManager(), "manualSignaturePenColor");
    }

    /**
     * Builds the save bottom sheet: a preview of the current bitmap, the file name prefilled with
     * fileNamePrefix, and the bitmap's size. It then attaches three option handlers before showing
     * the sheet.
     */
    public final void showSaveDialog() {
        BottomSheetDialog saveDialog = new BottomSheetDialog(this);
        saveDialog.setContentView(2131558494);

        TextView edit_filename = (TextView) saveDialog.findViewById(2131362030);
        TextView textSize = (TextView) saveDialog.findViewById(2131362407);
        ImageView imageView = (ImageView) saveDialog.findViewById(2131363355);


        if(rasmContext == null){
            Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
        }

        // The same bitmap serves as the preview and as the source of the size text.
        Bitmap bitmap = rasmContext.getBitmap();

        if(imageView!=null){
            imageView.setImageBitmap(bitmap);
        }else{
            // A missing preview view only produces a toast; the dialog still opens.
            Toast.makeText(this, getString(2131951748),Toast.LENGTH_SHORT).show();
        }
        if(edit_filename !=null){
            edit_filename.setText(fileNamePrefix);
        }

        LinearLayout rgb = (LinearLayout) saveDialog.findViewById(2131362839);

        LinearLayout png = (LinearLayout) saveDialog.findViewById(2131362842);
        LinearLayout jpg = (LinearLayout) saveDialog.findViewById(2131362858);
        // The size text and the three option views must exist in the layout; a missing one throws
        // here instead of opening a partial dialog.
        Intrinsics.checkNotNull(textSize);

        // getByteCount is the uncompressed in-memory size, width × height × bytes per pixel. A
        // 1080×1920 ARGB_8888 bitmap gives 8,294,400 bytes, which Formatter shows as about 8.3 MB
        // on current API levels. It is not the size of the saved file.
        textSize.setText(Formatter.formatFileSize(this, bitmap.getByteCount()));
        Intrinsics.checkNotNull(rgb);
        rgb.setOnClickListener(new BottomSheetDismissListener(saveDialog, 4));
        Intrinsics.checkNotNull(png);
        // The png and jpg handlers use the same listener class, and only the constructor argument
        // order differs. That order picks the overload, and with it the action that runs.
        png.setOnClickListener(new BottomSheetClickListener(this, saveDialog));
        Intrinsics.checkNotNull(jpg);
        jpg.setOnClickListener(new BottomSheetClickListener(saveDialog, this));
        saveDialog.show();
    }

    /**
     * A pen choice sets penColor and tints the pen button so the toolbar shows the colour. A
     * background choice sets the view context's background and records it in backgroundColor, so
     * it can be restored after a cancelled crop. colorTarget holds one value, so only one branch
     * runs.
     */
    @Override
    public void onColorSelected(int color) {
        if(colorTarget == ColorTarget.PenColor){
            if(rasmContext == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
            }
            rasmContext.penColor = color;
            binding().penColorButton.setIconTint(ColorStateList.valueOf(color));
        }
        if(colorTarget == ColorTarget.BackgroundColor){
            if(rasmView == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmView");
            }
            RasmView rasmViewContext = rasmView;
            rasmViewContext.getRasmContext().setBackgroundColor(color);
            backgroundColor = color;
        }
    }


    /**
     * One listener serves the size, opacity and flow sliders, told apart by their tag strings; any
     * other tag changes nothing. The value is first clamped to [0.05, 1.0]: 0.0 becomes 0.05, 1.3
     * becomes 1.0, and 0.4 stays 0.4. This keeps a brush from reaching zero size, opacity or flow.
     */
    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        Slider slider_tmp = (Slider) slider;
        Object tag_s = slider_tmp.getTag();
        float valueRange = value;
        if (valueRange <= 0.05f) {
            valueRange = 0.05f;
        } else if (valueRange >= 1.0f) {
            valueRange = 1.0f;
        }

        if (Intrinsics.areEqual(tag_s, "size")) {
            if(rasmContext == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
            }
            rasmContext.brushConfig.setSize(valueRange);
        }

        if (Intrinsics.areEqual(tag_s, "opacity")) {
            if(rasmContext == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
            }
            // Opacity is written straight to the config field, while size and flow go through
            // their setters.
            BrushConfig bset = rasmContext.brushConfig;
            if (valueRange <= 0.0f || valueRange > 1.0) {
                throw new IllegalArgumentException("opacity must be between > 0 and <= 1");
            }
            bset.opacity = valueRange;
        }

        if (Intrinsics.areEqual(tag_s, "flow")) {
            if(rasmContext == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
            }
            rasmContext.brushConfig.setFlow(valueRange);

        }
    }

    /**
     * Only the background target reacts; a gradient chosen for the pen is ignored. The gradient
     * runs diagonally from the view's top-left to its bottom-right using the option's colours and
     * stop positions, repeating past the ends. It is rendered into a bitmap that replaces the
     * drawing. backgroundColor is not changed, so a cancelled crop restores the previous solid
     * colour.
     */
    @Override
    public void onGradientSelected(ColorOption colorOption) {
        if(colorTarget == ColorTarget.BackgroundColor){
            Intrinsics.checkNotNull(colorOption);
            if(rasmView == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmView");
            }
            View rasmViewContext = rasmView;
            int[] colors = colorOption.colors;
            float[] positions = colorOption.positions;

            LinearGradient gradient = new LinearGradient(
                    0f, 0f, rasmViewContext.getWidth(), rasmViewContext.getHeight(),
                    colors,
                    positions,
                    Shader.TileMode.REPEAT);

            GradientShaderFactory sf = new GradientShaderFactory(gradient);
            PaintDrawable temporaryBackground = new PaintDrawable();
            temporaryBackground.setShape(new RectShape());
            temporaryBackground.setShaderFactory(sf);
            Drawable back = temporaryBackground;
            Bitmap bitmap = null;
            // The bitmap size is the drawable's intrinsic size if it has one, then the view's
            // size, and 1×1 only when the view has no width or height yet, as before layout. For
            // example, a 1080×1500 view yields a 1080×1500 ARGB_8888 bitmap.
            if (back.getIntrinsicWidth() > 0 && back.getIntrinsicHeight() > 0) {
                bitmap = Bitmap.createBitmap(back.getIntrinsicWidth(), back.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            } else if (rasmViewContext.getWidth() > 0 && rasmViewContext.getHeight() > 0) {
                // A PaintDrawable has no size of its own: the gradient is drawn at the canvas size,
                // as a 1x1 picture would replace the drawing with a single pixel.
                bitmap = Bitmap.createBitmap(rasmViewContext.getWidth(), rasmViewContext.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
            Intrinsics.checkNotNull(bitmap);

            Bitmap bitmap_tmp = bitmap;
            Canvas canvas = new Canvas(bitmap_tmp);
            // Bounds must cover the whole canvas; a drawable with the default empty bounds would
            // draw nothing into the bitmap.
            back.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            back.draw(canvas);
            Bitmap bitmap2 = bitmap_tmp;
            // The gradient picture becomes the drawing (what the image loader's target did with it).
            rasmContext.setRasm(bitmap2);
            rasmView.resetTransformation();
        }
    }


    /**
     * On request code 1412 with RESULT_OK, the cropped bitmap left in SharedBitmapHolder is saved
     * under fileNamePrefix, or permission is asked for on API 23 and up; a null bitmap only shows
     * a toast. Only request 1412 with a non-OK result, such as a cancel, reaches the background
     * restore at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1412 && resultCode == RESULT_OK) {
            // the crop screen's result
            Bitmap bitmap = SharedBitmapHolder.croppedBitmap;
            if (bitmap != null) {
                if (hasPermission) {
                    (new SignatureTask(this, fileNamePrefix)).execute(bitmap);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkStoragePermission();
                }
            }else{
                Toast.makeText(this,getString(2131951930),Toast.LENGTH_SHORT).show();
            }
        }
        // Returns for every other request code and for a successful crop, so the restore below
        // runs only when the crop screen did not succeed.
        if (requestCode != 1412 || resultCode == RESULT_OK) {
            return;
        }
        if(rasmContext == null){
            Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
        }
        // Puts back the background colour recorded before the crop flow started, since saving sets
        // the background to transparent.
        rasmContext.setBackgroundColor(backgroundColor);
    }

    /**
     * Back never leaves directly: it shows a confirmation dialog with positive and negative
     * DialogButtonListener modes 0 and 1, and loads a native ad into a container of the inflated
     * layout. The real exit goes through confirmExit.
     */
    @Override
    public void onBackPressed() {
        final View alertView = this.getLayoutInflater().inflate(2131558480, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setIcon(2131231392);
        builder.setTitle(getString(2131951858));
        builder.setMessage(getString(2131951862));

        builder.setPositiveButton(getString(2131952210), new DialogButtonListener(this, 0));
        builder.setNegativeButton(getString(2131951749), new DialogButtonListener(this, 1));

        LinearLayout adContainer = (LinearLayout) alertView.findViewById(2131362003);
        NativeAdLoader.load(this, adContainer);
        builder.setView(alertView);
        builder.show();
    }


    /**
     * Dispatches by view tag. "image" shows a two-button alert (listener modes 5 and 6), and
     * "color" closes colorSheet and opens the colour picker. A null view gives a null tag, so
     * neither branch runs, and a tag can equal at most one of the strings.
     */
    @Override
    public void onClick(View v) {
       Object tag_view;
        String temp = "image";
        tag_view = v != null ? v.getTag() : null;
        if(Intrinsics.areEqual(tag_view, temp)) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(2131952546);
            String message = this.getString(2131952423);
            alert.setMessage(message);
            alert.setPositiveButton(this.getString(2131952557), new DialogButtonListener(this, 5));
            alert.setNegativeButton(this.getString(2131952182), new DialogButtonListener(this, 6));
            alert.show();
        }
        tag_view = v != null ? v.getTag() : null;
        if(Intrinsics.areEqual(tag_view, "color")) {
            // colorSheet is created in onCreate, so this check fails only if onClick runs before
            // that.
            Intrinsics.checkNotNull(colorSheet);
            colorSheet.dismiss();

            showPenColorPicker();
        }
    }

    /**
     * Order matters: the binding is inflated before any binding() call, and rasmContext and
     * rasmView are set before the brush, history and button handlers that use them. The brush
     * config comes from brushType directly rather than through setBrush, so AppSettings.current
     * and the button icons are not updated here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        this.viewBinding = ActivityDrawSignBinding.inflate(layoutInflater);
        EdgeToEdge.enable(this);
        // Edge-to-edge drawing is enabled, so window insets are handed to ActivityCallbacks mode 7
        // to pad the root view.
        ViewCompat.setOnApplyWindowInsetsListener(binding().root, new ActivityCallbacks(7));
        setContentView(binding().root);
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= 27) {
            window.getDecorView().setSystemUiVisibility(-2147475440);
        }else if (Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(-2147475456);
        }

        // surface colour at elevation level 2 (3dp)
        int sysbars = new ElevationOverlayProvider(this).compositeOverlayWithThemeSurfaceColorIfNeeded(3 * getResources().getDisplayMetrics().density);
        window.setStatusBarColor(sysbars);
        window.setNavigationBarColor(sysbars);

        binding().statusBarLayout.setStatusBarForeground(MaterialShapeDrawable.createWithElevationOverlay(this, 0.0F));
        int sysbars2 = sysbars;
        binding().root.setBackgroundColor(sysbars2);

        int sysbars3 = sysbars;
        binding().toolbar.setBackgroundColor(sysbars3);
        // Storage permission is only checked on API 23–29; every other level is treated as
        // granted, matching the branch in checkStoragePermission.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29) {
            this.checkStoragePermission();
        } else {
            this.hasPermission = true;
        }
        // SimpleDateFormat without a locale uses the device's default locale.
        this.fileNamePrefix = "draw_sign_" + (new SimpleDateFormat("dd_MM_yy")).format(new Date());
        this.fromIntent = this.getIntent().getBooleanExtra(SharedBitmapHolder.signKeyName, false);
        this.binding().toolbar.setOnMenuItemClickListener(new ReviewMenuListener(this, 0));
        this.binding().toolbar.setNavigationOnClickListener(new DrawSignActionListener(this, 5));
        AdManager.throttle.getAdManager().loadAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        reviewManager = ReviewManagerFactory.create(this);
        ReviewManager manager_review = reviewManager;
        // The review flow request is asynchronous; its completion goes to ReviewMenuListener in
        // mode 1.
        Task request_review = manager_review.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(request_review, "requestReviewFlow(...)");
        request_review.addOnCompleteListener(new ReviewMenuListener(this, 1));

        this.colorSheet = new ColorImageSheet();
        rasmContext = binding().rasmView.getRasmContext();
        rasmView = binding().rasmView;
        if(rasmContext == null){
            Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
        }
        // Captured before the user changes anything, so clearing the pen colour returns to the
        // canvas's starting colour.
        savedPenColor = rasmContext.penColor;
        binding().drawerLayout.loadBanner(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Ensure rasmContext is initialized and apply the current brush
        if(rasmContext == null){
            Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
        }
        HostContext ctx = rasmContext;
        Resources res = getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        BrushesRepository brushFac = new BrushesRepository(res);
        if(rasmContext == null){
            Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
        }
        rasmContext.brushConfig = brushFac.get(Brush.values()[brushType]);

        // Set up and initialize HistoryListener
        StateManager historyManager = ctx.state;
        // Registered on the canvas history's listeners so later undo/redo changes can reach the
        // activity.
        HistoryListener hl0 = new HistoryListener(2, this, historyManager);

        historyManager.listeners.add(hl0);

        MultiHandler stack = historyManager.history;
        // The initial undo and redo button states come from whether the history's first and second
        // lists hold any entries; for example, an empty first list disables undo.
        boolean observing =  (((ArrayList) stack.first).size() != 0);
        binding().undoButton.setEnabled(observing);

        observing = (((ArrayList) stack.second).size() != 0);
        binding().redoButton.setEnabled(observing);

        binding().undoButton.setOnClickListener(new DrawSignActionListener(this, 6));
        binding().redoButton.setOnClickListener(new DrawSignActionListener(this, 7));
        binding().brushButton.setOnClickListener(new DrawSignActionListener(this, 8));
        binding().brushButton.setOnLongClickListener(new DrawSignLongClickListener(this, 1));
        binding().saveButton.setOnClickListener(new DrawSignActionListener(this, 9));
        binding().eraserButton.setOnClickListener(new DrawSignActionListener(this, 10));
        binding().closeButton.setOnClickListener(new DrawSignActionListener(this, 0));
        binding().eraserButton.setOnLongClickListener(new DrawSignLongClickListener(this, 0));
        binding().sizeButton.setOnClickListener(new DrawSignActionListener(this, 1));
        binding().flowButton.setOnClickListener(new DrawSignActionListener(this, 2));
        binding().penColorButton.setOnClickListener(new DrawSignActionListener(this, 3));
        binding().opacityButton.setOnClickListener(new DrawSignActionListener(this, 4));
        // The brush button starts checked to show that drawing mode is active.
        binding().brushButton.setCheckable(true);
        binding().brushButton.setChecked(true);

    }

    /**
     * Handles request code 54512 with at least one result. Access counts as granted if either the
     * read result or the write result at index 1 is granted. On a denial at API 23 and up, a
     * pending rationale only shows a toast. Without a rationale, as after "never ask again", a
     * non-cancelable dialog offers SETTINGS (mode 4) or Dismiss.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 54512 && grantResults.length > 0) {
            boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if(readPermission || grantResults[1] == PackageManager.PERMISSION_GRANTED){
                hasPermission = true;
            }else {
                if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                    if(PermissionHelper.shouldShowReadStorageRationale(this) || PermissionHelper.shouldShowWriteStorageRationale(this)
                    ) {
                      Toast.makeText(this, "Permissions Denied to read images",Toast.LENGTH_LONG).show();
                    }else {
                        AlertDialog.Builder storagePermissionPolicyDialog = new AlertDialog.Builder(this);
                        storagePermissionPolicyDialog.setTitle("Change Permissions in Settings");
                        storagePermissionPolicyDialog.setMessage("You selected never ask me again. \n\nClick SETTINGS to Manually Set\nStorage Permission to load or save Images");
                        storagePermissionPolicyDialog.setCancelable(false);
                        storagePermissionPolicyDialog.setPositiveButton("SETTINGS", new DialogButtonListener(this,4));
                        storagePermissionPolicyDialog.setNegativeButton("Dismiss", new app.scan.listeners.DialogButtonListener(25));
                        storagePermissionPolicyDialog.create().show();
                    }
                }else{
                    Toast.makeText(this, "Permissions Denied to read images",Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    /**
     * A cleared pen colour returns to savedPenColor; the pen button's tint is left as it was. A
     * cleared background becomes white, and backgroundColor is updated so a later crop cancel
     * restores white too.
     */
    @Override
    public void onColorCleared() {
        if(colorTarget == ColorTarget.PenColor){
            if(rasmContext == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
            }
            rasmContext.penColor = savedPenColor;
        }
        if(colorTarget == ColorTarget.BackgroundColor){
            if(rasmContext == null){
                Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
            }
            rasmContext.setBackgroundColor(Color.WHITE);
            backgroundColor =Color.WHITE;
        }
    }

    // Leaves the screen without showing the exit confirmation dialog again
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
