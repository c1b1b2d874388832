package com.ixletra.name_signature.drawsign;

import A.ActionTypes;

import B7.BrushSettings;

import E2.PickImagesContract;

import E7.HistoryManager;

import E8.BottomSheetDismissListener;
import E8.SignatureTask;

import F1.ImageRequest;
import F1.ImageRequestBuilder;

import H7.SharedBitmapHolder;

import K.ColorResourcesCompat;

import M.ImageProcessor;

import N3.FieldDescriptorFactory;

import O9.Intrinsics;

import P7.HistoryListener;

import T6.HistoryStack;

import X.ViewCompatHelper2;

import X7.NativeAdLoader;

import Y7.ColorPickerListener;
import Y7.ColorWatermarkDialogFragment;

import Y9.CoroutineLauncher;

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

import b4.AlertDialogHolder;

import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.slider.Slider;
import com.raed.rasmview.RasmView;

import e.EdgeToEdgeHelper;

import g.ResultLauncher;

import h0.BindingInflater;

import app.ads.Interstitial_AD_Handler;

import i4.CustomDialogBuilder;

import app.listeners2.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import k1.RangePageChangeListener;

import kotlin.NoWhenBranchMatchedException;

import mb.ReviewManagerFactory;

import n4.BrushFactory;

import q6.ImageLoaders;

import app.binding.ActivityDrawSignBinding;

import qa.BrushHolder;

import converter.ActivityCallbacks;

import app.helper.PdfMultiTypeHandler;

import s6.StringUtils;

import t8.ColorBottomSheet;
import t8.ColorPickerCallback;
import t8.ColorTarget;
import t8.DialogActionListener;
import t8.DialogClickListener;
import t8.EraserDialogFragment;
import t8.GradientShaderFactory;
import t8.LongClickListener;
import t8.PermissionHelper;
import t8.PositionalClickListener;
import t8.SignListener;

import u4.BottomSheetCallback;

import u8.ColorOption;

import v0.AppDialog;

import w1.EnqueueBlock;
import w1.ImageLoader;

import w4.SliderBase;
import w4.SliderListener;

import w7.HostContext;

/**
 * Drawing screen for a hand-drawn signature. It owns the RasmView canvas and keeps pen brush,
 * eraser brush, pen color and background color between tool switches. Saving needs storage
 * permission on API 23 to 29; other levels treat permission as granted.
 */
public final class DrawSignActivity extends BaseActivity implements SliderListener, ColorPickerCallback, View.OnClickListener, ColorPickerListener {

    public ActivityDrawSignBinding viewBinding;
    public HostContext rasmContext;
    public RasmView rasmView;
    public static final int INITIAL_INDEX = 0;
    public boolean hasPermission;
    public String fileNamePrefix = "draw_sign_";
    /**
     * Last pen-family brush picked, kept apart from the eraser so each button can bring back its
     * own brush. Starts at 2, the same value as brushType.
     */
    public int penBrush = 2;
    /**
     * Last eraser-family brush picked. setBrush only updates this for type cases 5 and 6.
     */
    public int eraserBrush = 6;
    public int backgroundColor = Color.WHITE;
    public boolean fromIntent;
    public PdfMultiTypeHandler reviewManager;
    /**
     * Pen color the canvas had at startup, taken in onCreate. onColorCleared puts this back when
     * the pen color is cleared.
     */
    public int savedPenColor;

    public ColorBottomSheet colorSheet;
    public F4.DialogRequest dialogRequest;

    // Tracks if the user is currently adjusting the pen color or the background color
    public ColorTarget colorTarget = ColorTarget.PenColor;
    /**
     * Brush in use now. onCreate builds the first brush from this value, and showEraserDialog
     * reads it to label the dialog.
     */
    public int brushType = 2;

    public final ResultLauncher imageLauncher = (ResultLauncher) registerForActivityResult(new PickImagesContract(0),
            new SignListener(this, 3)
    );


    /**
     * Static so listener objects can call it with only the activity and the dialog. It dismisses
     * first, then exits through the superclass back path, which skips the confirmation dialog
     * onBackPressed would show again.
     */
    public static void confirmExit(DrawSignActivity activity, DialogInterface di) {
        di.dismiss();
        activity.callSuperOnBackPressed();
    }

    /**
     * Throws if called before onCreate sets viewBinding, so no view access may come before that
     * point.
     */
    public final ActivityDrawSignBinding binding() {
        ActivityDrawSignBinding current = this.viewBinding;
        if (current == null) {
            Intrinsics.throwUninitialized("binding");
        }

        return current;
    }

    /**
     * Puts the brush on the live canvas context, then sets the icon for its group. Cases 0 to 4
     * are pens: they change brushButton and penBrush. Cases 5 and 6 are erasers: they change
     * eraserButton and eraserBrush. Any other type throws NoWhenBranchMatchedException.
     */
    public final void setBrush(int brush) {
        FieldDescriptorFactory.checkBrush(brush, "brush");
        this.brushType = brush;
        Resources res = this.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        BrushFactory bf = new BrushFactory(res);

        ActivityDrawSignBinding b8;
        Drawable drawable1;
        Resources.Theme theme1;

        if(rasmView == null){
            Intrinsics.throwUninitialized("rasmView");
        }

        HostContext ctx = rasmView.getRasmContext();
        ctx.brushConfig = bf.createBrush(brush);
        if(rasmContext == null){
            Intrinsics.throwUninitialized("rasmContext");
        }
        // Reads from rasmContext, which onCreate sets to the same context rasmView returns, so the
        // shared holder gets the brush just set.
        BrushHolder.currentBrush = rasmContext.brushConfig;
        switch (ActionTypes.typeOf(brush)) {
            case 0:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ImageProcessor.load(this.getResources(), 2131231278, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 1:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ImageProcessor.load(this.getResources(), 2131231276, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 2:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ImageProcessor.load(this.getResources(), 2131231088, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 3:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ImageProcessor.load(this.getResources(), 2131231056, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 4:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ImageProcessor.load(this.getResources(), 2131231247, theme1);
                b8.brushButton.setIcon(drawable1);
                this.penBrush = brush;
                break;
            case 5:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ImageProcessor.load(this.getResources(), 2131231152, theme1);
                b8.eraserButton.setIcon(drawable1);
                this.eraserBrush = brush;
                break;
            case 6:
                b8 = this.binding();
                theme1 = this.getTheme();
                drawable1 = ImageProcessor.load(this.getResources(), 2131231151, theme1);
                b8.eraserButton.setIcon(drawable1);
                this.eraserBrush = brush;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Passes the current brush size, flow and opacity to the dialog so its sliders start from the
     * live values instead of defaults.
     */
    public final void showEraserDialog() {
        if(rasmContext == null){
            Intrinsics.throwUninitialized("rasmContext");
        }
        BrushSettings bs = rasmContext.brushConfig;
        float size = bs.size;
        float flow = bs.flow;
        float opacity = bs.opacity;
        int brush = brushType;
        FieldDescriptorFactory.checkBrush(brush, "brush");

        EraserDialogFragment fragEraser = new EraserDialogFragment();
        Bundle args = new Bundle();
        args.putFloat("size", size);
        args.putFloat("flow", flow);
        args.putFloat("opacity", opacity);
        args.putString("brush", StringUtils.toBrushName(brush));
        fragEraser.setArguments(args);
        fragEraser.show(getSupportFragmentManager(), "eraser");
    }

    /**
     * Sets hasPermission right away if read access is already granted. If a rationale is due or a
     * request was made before, it shows an explanation on API 23 to 29 and grants on other levels.
     * Otherwise it asks for read and write together, and the answer comes back in
     * onRequestPermissionsResult.
     */
    public final void checkStoragePermission() {
        int readExternalPermission = ColorResourcesCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readExternalPermission == PackageManager.PERMISSION_GRANTED) {
            hasPermission= true;
            return;
        }

        if(PermissionHelper.shouldShowRationale(this) || PermissionHelper.hasRequestedPermission(this)){
            // Scoped storage starts after API 29, so the legacy storage explanation only applies
            // in this range.
            if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29) {
                j.AlertDialogBuilder PrimaryDialog = new j.AlertDialogBuilder(this);
                j.AlertDialogParams alert = PrimaryDialog.params;
                alert.title = "We need permission to save/load images from gallery";
                alert.message = "This app relies on write access to your images. We require access to this permission to load/save images from gallery .We do not save it on our server, Because it is not part of our platform. For further read our privacy policy.";

                PrimaryDialog.withPositiveButton("OK", new DialogClickListener(DrawSignActivity.this, 2));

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
     * Without permission nothing is saved. The permission flow starts again, and the user has to
     * press save a second time after granting.
     */
    public final void saveSignature(String fileName) {
        if(hasPermission){
            if(rasmContext == null){
                Intrinsics.throwUninitialized("rasmContext");
            }
            // The background turns transparent before the bitmap is taken, so the saved signature
            // has no fill behind the strokes. onActivityResult puts backgroundColor back if the
            // follow-up flow is canceled.
            rasmContext.setBackgroundColor(Color.TRANSPARENT);
            if(rasmView == null){
                Intrinsics.throwUninitialized("rasmView");
            }
            RasmView rasmViewHere  = rasmView;
            Bitmap bitmapHere = rasmViewHere.getRasmContext().getBitmap();
            (new SignatureTask(this, fileName)).execute(bitmapHere);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            checkStoragePermission();
        }

    }

    /**
     * The dialog is made again for the background target, so the setStyle call above goes to an
     * instance that is thrown away and never shown.
     */
    public final void showPenColorPicker() {
        AppDialog fragSelectColor = ColorWatermarkDialogFragment.newInstance();
        if(colorTarget == ColorTarget.BackgroundColor){
            fragSelectColor.setStyle(0, 2132017452);
            fragSelectColor = ColorWatermarkDialogFragment.newInstance();
        }
        fragSelectColor.show(getSupportFragmentManager(), "manualSignaturePenColor");
    }

    /**
     * The preview and size label use the bitmap as it is now. The size shown is the raw byte count
     * of the bitmap in memory, not the size of the file. For example, 1000x500 ARGB_8888 is
     * 2,000,000 bytes.
     */
    public final void showSaveDialog() {
        AlertDialogHolder saveDialog = new AlertDialogHolder(this);
        saveDialog.setContentView(2131558494);

        TextView edit_filename = (TextView) saveDialog.findViewById(2131362030);
        TextView textSize = (TextView) saveDialog.findViewById(2131362407);
        ImageView imageView = (ImageView) saveDialog.findViewById(2131363355);


        if(rasmContext == null){
            Intrinsics.throwUninitialized("rasmContext");
        }

        Bitmap bitmap = rasmContext.getBitmap();

        if(imageView!=null){
            imageView.setImageBitmap(bitmap);
        }else{
            Toast.makeText(this, getString(2131951748),Toast.LENGTH_SHORT).show();
        }
        if(edit_filename !=null){
            edit_filename.setText(fileNamePrefix);
        }

        LinearLayout rgb = (LinearLayout) saveDialog.findViewById(2131362839);

        LinearLayout png = (LinearLayout) saveDialog.findViewById(2131362842);
        LinearLayout jpg = (LinearLayout) saveDialog.findViewById(2131362858);
        // textSize and the three option rows are required by this layout. A missing view fails
        // here instead of being skipped like the preview and file name.
        Intrinsics.checkNotNull(textSize);

        textSize.setText(Formatter.formatFileSize(this, bitmap.getByteCount()));
        Intrinsics.checkNotNull(rgb);
        rgb.setOnClickListener(new BottomSheetDismissListener(saveDialog, 4));
        Intrinsics.checkNotNull(png);
        png.setOnClickListener(new DialogActionListener(this, saveDialog));
        Intrinsics.checkNotNull(jpg);
        jpg.setOnClickListener(new DialogActionListener(saveDialog, this));
        saveDialog.show();
    }

    @Override
    public void onColorSelected(int color) {
        // Only one branch can match because colorTarget holds one value. A pen change also tints
        // the pen button so it shows the active color.
        if(colorTarget == ColorTarget.PenColor){
            if(rasmContext == null){
                Intrinsics.throwUninitialized("rasmContext");
            }
            rasmContext.penColor = color;
            binding().penColorButton.setIconTint(ColorStateList.valueOf(color));
        }
        if(colorTarget == ColorTarget.BackgroundColor){
            if(rasmView == null){
                Intrinsics.throwUninitialized("rasmView");
            }
            RasmView rasmViewContext = rasmView;
            rasmViewContext.getRasmContext().setBackgroundColor(color);
            backgroundColor = color;
        }
    }


    /**
     * Every slider result is clamped to [0.05, 1]. For example, 0.0 becomes 0.05 and 1.3 becomes
     * 1.0. Because of the clamp, the opacity range check below cannot fail on slider input.
     */
    @Override
    public void onValueChange(SliderBase slider, float value) {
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
                Intrinsics.throwUninitialized("rasmContext");
            }
            rasmContext.brushConfig.setSize(valueRange);
        }

        if (Intrinsics.areEqual(tag_s, "opacity")) {
            if(rasmContext == null){
                Intrinsics.throwUninitialized("rasmContext");
            }
            BrushSettings bset = rasmContext.brushConfig;
            if (valueRange <= 0.0f || valueRange > 1.0) {
                throw new IllegalArgumentException("opacity must be between > 0 and <= 1");
            }
            bset.opacity = valueRange;
        }

        if (Intrinsics.areEqual(tag_s, "flow")) {
            if(rasmContext == null){
                Intrinsics.throwUninitialized("rasmContext");
            }
            rasmContext.brushConfig.setFlow(valueRange);

        }
    }

    /**
     * Only used for the background. The gradient runs across the view diagonally from (0,0) to
     * (width,height). The drawing is done into an offscreen bitmap and then handed to the image
     * loader, whose target applies it asynchronously.
     */
    @Override
    public void onGradientSelected(ColorOption colorOption) {
        if(colorTarget == ColorTarget.BackgroundColor){
            Intrinsics.checkNotNull(colorOption);
            if(rasmView == null){
                Intrinsics.throwUninitialized("rasmView");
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
            // A PaintDrawable with no size reports intrinsic dimensions of -1. The 1x1 fallback
            // avoids a zero-size createBitmap, which would throw.
            if (back.getIntrinsicWidth() > 0 && back.getIntrinsicHeight() > 0) {
                bitmap = Bitmap.createBitmap(back.getIntrinsicWidth(), back.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
            Intrinsics.checkNotNull(bitmap);

            Bitmap bitmap_tmp = bitmap;
            Canvas canvas = new Canvas(bitmap_tmp);
            back.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            back.draw(canvas);
            Bitmap bitmap2 = bitmap_tmp;
            ImageRequestBuilder request = new ImageRequestBuilder(this);
            request.data = bitmap2;
            request.target = new RangePageChangeListener(10, this);
            request.resolvedLifecycle = null;
            request.resolvedSizeResolver = null;
            request.resolvedScale = null;
            ImageRequest imageRequest = request.build();
            ImageLoader imageLoader = ImageLoaders.get(this);
            EnqueueBlock coro = new EnqueueBlock(imageLoader, imageRequest, null);
            CoroutineLauncher.launch(imageLoader.scope, coro);
        }
    }


    /**
     * Request 1412 with RESULT_OK saves the bitmap in SharedBitmapHolder. A null bitmap shows an
     * error toast. Any other non-OK result for 1412 puts the background color back that
     * saveSignature made transparent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1412 && resultCode == RESULT_OK) {
            Bitmap bitmap = SharedBitmapHolder.bitmap;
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
        // Exits for every case except request 1412 that was not OK. Only that case reaches the
        // background restore below.
        if (requestCode != 1412 || resultCode == RESULT_OK) {
            return;
        }
        if(rasmContext == null){
            Intrinsics.throwUninitialized("rasmContext");
        }
        rasmContext.setBackgroundColor(backgroundColor);
    }

    /**
     * Never exits directly. It shows a confirm dialog that carries a native ad, and leaving only
     * happens through confirmExit or callSuperOnBackPressed.
     */
    @Override
    public void onBackPressed() {
        final View alertView = this.getLayoutInflater().inflate(2131558480, null);
        CustomDialogBuilder builder = new CustomDialogBuilder(this);

        j.AlertDialogParams params = builder.params;
        params.iconId = 2131231392;
        params.title = getString(2131951858);
        params.message = getString(2131951862);

        builder.setPositiveButton(getString(2131952210), new DialogClickListener(this, 0));
        builder.setNegativeButton(getString(2131951749), new DialogClickListener(this, 1));

        LinearLayout adContainer = (LinearLayout) alertView.findViewById(2131362003);
        NativeAdLoader.load(this, adContainer);
        params.view = alertView;
        builder.show();
    }


    /**
     * Both tag checks run one after the other. A "color" tag needs colorSheet to be non-null, and
     * onCreate sets it.
     */
    @Override
    public void onClick(View v) {
       Object tag_view;
        String temp = "image";
        tag_view = v != null ? v.getTag() : null;
        if(Intrinsics.areEqual(tag_view, temp)) {
            CustomDialogBuilder alert = new CustomDialogBuilder(this);
            alert.setTitle(2131952546);
            String message = this.getString(2131952423);
            alert.params.message = message;
            alert.setPositiveButton(this.getString(2131952557), new DialogClickListener(this, 5));
            alert.setNegativeButton(this.getString(2131952182), new DialogClickListener(this, 6));
            alert.show();
        }
        tag_view = v != null ? v.getTag() : null;
        if(Intrinsics.areEqual(tag_view, "color")) {
            Intrinsics.checkNotNull(colorSheet);
            colorSheet.dismiss();

            showPenColorPicker();
        }
    }

    /**
     * Order matters. The binding has to be inflated before any binding() call. rasmContext and
     * rasmView have to be set before the brush is built and the history listener is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        this.viewBinding = (ActivityDrawSignBinding) BindingInflater.inflate(2131558437, layoutInflater, null);
        EdgeToEdgeHelper.apply(this);
        ViewCompatHelper2.setWindowInsetsListener(binding().root, new ActivityCallbacks(7));
        setContentView(binding().root);
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= 27) {
            window.getDecorView().setSystemUiVisibility(-2147475440);
        }else if (Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(-2147475456);
        }

        int sysbars = Z1_2.a(2, this);
        window.setStatusBarColor(sysbars);
        window.setNavigationBarColor(sysbars);

        binding().statusBarLayout.setStatusBarForeground(BottomSheetCallback.createWithOverlay(this, 0.0F, null));
        int sysbars2 = Z1_2.a(2, this);
        binding().root.setBackgroundColor(sysbars2);

        int sysbars3 = Z1_2.a(2, this);
        binding().toolbar.setBackgroundColor(sysbars3);
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29) {
            this.checkStoragePermission();
        } else {
            this.hasPermission = true;
        }
        // The default file name gets the day's date added, for example "draw_sign_05_03_24".
        this.fileNamePrefix = "draw_sign_" + (new SimpleDateFormat("dd_MM_yy")).format(new Date());
        this.fromIntent = this.getIntent().getBooleanExtra(SharedBitmapHolder.EXTRA_FLAG, false);
        this.binding().toolbar.setOnMenuItemClickListener(new SignListener(this, 0));
        this.binding().toolbar.setNavigationOnClickListener(new PositionalClickListener(this, 5));
        Interstitial_AD_Handler.instance.adLoader().load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        reviewManager = ReviewManagerFactory.create(this);
        PdfMultiTypeHandler manager_review = reviewManager;
        Task request_review = manager_review.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(request_review, "requestReviewFlow(...)");
        request_review.addOnCompleteListener(new SignListener(this, 1));

        this.colorSheet = new ColorBottomSheet();
        rasmContext = binding().rasmView.getRasmContext();
        rasmView = binding().rasmView;
        if(rasmContext == null){
            Intrinsics.throwUninitialized("rasmContext");
        }
        savedPenColor = rasmContext.penColor;
        binding().drawerLayout.a(this);

        // Ensure rasmContext is initialized and apply the current brush
        if(rasmContext == null){
            Intrinsics.throwUninitialized("rasmContext");
        }
        HostContext ctx = rasmContext;
        Resources res = getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        BrushFactory brushFac = new BrushFactory(res);
        if(rasmContext == null){
            Intrinsics.throwUninitialized("rasmContext");
        }
        // Swaps the canvas brush for the one matching brushType. The pen and eraser icons are not
        // updated here, so the buttons keep their layout icons.
        rasmContext.brushConfig = brushFac.createBrush(brushType);

        // Set up and initialize HistoryListener
        HistoryManager historyManager = ctx.historyManager;
        HistoryListener hl0 = new HistoryListener(2, this, historyManager);

        // The listener is added before the buttons are first set, so later history changes update
        // undo and redo. The two checks below match them to any history that already exists.
        historyManager.listeners.add(hl0);

        HistoryStack stack = historyManager.stack;
        boolean observing =  (((ArrayList) stack.past).size() != 0);
        binding().undoButton.setEnabled(observing);

        observing = (((ArrayList) stack.future).size() != 0);
        binding().redoButton.setEnabled(observing);

        binding().undoButton.setOnClickListener(new PositionalClickListener(this, 6));
        binding().redoButton.setOnClickListener(new PositionalClickListener(this, 7));
        binding().brushButton.setOnClickListener(new PositionalClickListener(this, 8));
        binding().brushButton.setOnLongClickListener(new LongClickListener(this, 1));
        binding().saveButton.setOnClickListener(new PositionalClickListener(this, 9));
        binding().eraserButton.setOnClickListener(new PositionalClickListener(this, 10));
        binding().closeButton.setOnClickListener(new PositionalClickListener(this, 0));
        binding().eraserButton.setOnLongClickListener(new LongClickListener(this, 0));
        binding().sizeButton.setOnClickListener(new PositionalClickListener(this, 1));
        binding().flowButton.setOnClickListener(new PositionalClickListener(this, 2));
        binding().penColorButton.setOnClickListener(new PositionalClickListener(this, 3));
        binding().opacityButton.setOnClickListener(new PositionalClickListener(this, 4));
        binding().brushButton.setCheckable(true);
        binding().brushButton.setChecked(true);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 54512 is the one expected from the storage request. Either read or write
        // being granted is enough. grantResults[1] is read whenever read access is denied, so this
        // needs at least two results.
        if (requestCode == 54512 && grantResults.length > 0) {
            boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if(readPermission || grantResults[1] == PackageManager.PERMISSION_GRANTED){
                hasPermission = true;
            }else {
                if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                    // After a denial with a rationale still possible, only a toast is shown. If no
                    // rationale is possible and nothing was requested before, the user chose
                    // "never ask again", so the only way forward is the Settings dialog.
                    if(PermissionHelper.shouldShowRationale(this) || PermissionHelper.hasRequestedPermission(this)
                    ) {
                      Toast.makeText(this, "Permissions Denied to read images",Toast.LENGTH_LONG).show();
                    }else {
                        j.AlertDialogBuilder storagePermissionPolicyDialog = new j.AlertDialogBuilder(this);
                        j.AlertDialogParams params = storagePermissionPolicyDialog.params;
                        params.title = "Change Permissions in Settings";
                        params.message = "You selected never ask me again. \n\nClick SETTINGS to Manually Set\nStorage Permission to load or save Images";
                        params.cancelable = false;
                        storagePermissionPolicyDialog.withPositiveButton("SETTINGS", new DialogClickListener(this,4));
                        storagePermissionPolicyDialog.withNegativeButton("Dismiss", new H7.DialogButtonListener(25));
                        storagePermissionPolicyDialog.create().show();
                    }
                }else{
                    Toast.makeText(this, "Permissions Denied to read images",Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    /**
     * Clearing goes back to the starting pen color or to a white background, and keeps
     * backgroundColor in step so the later restore uses white.
     */
    @Override
    public void onColorCleared() {
        if(colorTarget == ColorTarget.PenColor){
            if(rasmContext == null){
                Intrinsics.throwUninitialized("rasmContext");
            }
            rasmContext.penColor = savedPenColor;
        }
        if(colorTarget == ColorTarget.BackgroundColor){
            if(rasmContext == null){
                Intrinsics.throwUninitialized("rasmContext");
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
