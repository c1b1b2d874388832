/*
 * Loads an image into a preview, overlays a text or tinted-image watermark on it and redraws the
 * result whenever a setting changes. An image arrives as a shared stream in onCreate or as a
 * picker result in onActivityResult, and loadScaledBitmap brings it down to about 12 million
 * pixels before it becomes sourceBitmap. The seek bar dialog, position spinner, color picker and
 * type dialog each store their value in a field and call applyWatermark. applyWatermark builds a
 * WatermarkConfig from those fields, renders once on the calling thread as a fallback and renders
 * again on an I/O thread for PreviewConsumer. The storagePermissionGranted flag decides whether
 * the signature dialog opens or storage permission is requested first.
 */
package com.ixletra.name_signature.activities;

import app.edge.EdgeToEdgeHelper;
import signature.FileSignatureDialog;

import app.startup.StartupHelper;

import kotlin.jvm.internal.Intrinsics;


import colorpicker.ColorPickerListener;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import dialogs.SeekBarDialogFragment;
import dialogs.WatermarkHost;
import dialogs.WatermarkTextDialogFragment;

import app.watermark.WatermarkType;

import app.listeners2.WatermarkToolListener;
import app.listeners2.PermissionDialogListener;
import app.listeners2.ImageResultCallback;
import app.listeners2.InterstitialLoadLogger;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.Toast;

import bottomsheet.SheetDialogFragment;

import watermarking.WatermarkConfig;
import watermarking.WatermarkGravity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.R;


import app.listeners2.BaseActivity;

import app.permissions.PermissionHelper;


import app.scan.listeners.SharedBitmapHolder;
import app.scan.listeners.DialogButtonListener;




import binding.WatermarkBinding;



import rendering.WatermarkRenderer;

import tasks.RenderTask;





import consumers.PreviewConsumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

import app.colors.ColorOption;

import fragment.BaseDialogFragment;

/**
 * Each listener callback writes its value to a field and then reapplies the watermark from all the
 * fields, so the preview always reflects the current combination of settings.
 */
public final class ImageWatermarkActivity extends BaseActivity implements WatermarkHost, SeekBar.OnSeekBarChangeListener, AdapterView.OnItemSelectedListener, ColorPickerListener {
    public static final int $stable = 0;
    public static final int defaultFlag = 0;
    /** The save button asks for a file name first. */
    public boolean askFileName = true;
    /**
     * saveImage reads this bitmap and refuses to save while it is null or has zero width or
     * height.
     */
    public Bitmap originalBitmap;
    public SeekBarDialogFragment seekBarDialog;
    /**
     * The downsampled image being watermarked; every WatermarkConfig uses it as the base bitmap.
     */
    public Bitmap sourceBitmap;
    /**
     * Becomes true when read permission is already held, when the SDK is below 23 or above 28 in
     * onCreate, or when both requested permissions are granted; showSignatureDialog checks it.
     */
    public boolean storagePermissionGranted;
    /**
     * Colour for text watermarks and the tint for image watermarks; it starts black.
     */
    public int textColor;
    public WatermarkTextDialogFragment waterMarkDialog;
    /**
     * In Image mode applyWatermark replaces this with its own tinted and scaled copy, so each
     * later call tints and rescales the previous result rather than the first image.
     */
    public Bitmap watermarkBitmap;
    /**
     * These three defaults are what onProgressChanged overwrites, chosen by the seek bar dialog's
     * tag.
     */
    public int rotationAngle = 45;
    public int watermarkSize = 100;
    public int alpha = 100;
    public WatermarkType watermarkType = WatermarkType.Text;
    public String watermarkText = "Watermark";
    /**
     * Index 9 maps to TILE in gravityFromIndex, so the default watermark is tiled.
     */
    public int gravityIndex = 9;
    /**
     * Passed to requestPermissions and returned to onRequestPermissionsResult.
     */
    public final int storagePermissionRequestCode = 124134;
    public final int pendingRequestCode = 101;
    /**
     * onActivityResult treats a result with this code as a picked source image.
     */
    public final int pickImageRequestCode = 12345;
    /**
     * Read through getBinding, which throws if it is read before onCreate inflates it.
     */
    public WatermarkBinding viewBinding;

    /**
     * Both launchers are registered in the constructor because AndroidX requires result
     * registration before the activity starts; the ImageResultCallback flags 0 and 1 tell the two
     * callbacks apart.
     */
    public ImageWatermarkActivity() {
        this.textColor = Color.BLACK;
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ImageResultCallback(this, 0));
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ImageResultCallback(this, 1));
    }

    /**
     * Throws if waterMarkDialog is unset, which is the case before onCreate creates it.
     */
    public final void setWatermarkImage(Bitmap bitmap) {
        BaseDialogFragment dialogFragment = this.waterMarkDialog;
        if (dialogFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("WaterMarkdialog");
            throw null;
        }
        if (dialogFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("WaterMarkdialog");
            throw null;
        }
        if (dialogFragment.isVisible()) {
            SheetDialogFragment bottomSheetDialog = this.waterMarkDialog;
            if (bottomSheetDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("WaterMarkdialog");
                throw null;
            }
            bottomSheetDialog.dismiss();
        }
        // The bitmap and the Image type must both be set before the render, because applyWatermark
        // reads both fields.
        this.watermarkBitmap = bitmap;
        this.watermarkType = WatermarkType.Image;
        applyWatermark(this.rotationAngle, this.watermarkSize, this.alpha, this.textColor);
    }

    /**
     * Ordinal 0 re-renders at once, ordinal 1 opens the signature dialog so the image arrives
     * later, and ordinal 2 only stores the type and text.
     */
    public final void onWatermarkSelected(WatermarkType type, String text) {
        this.watermarkType = type;
        this.watermarkText = text;
        switch (type.ordinal()) {
            case 0:
                applyWatermark(this.rotationAngle, this.watermarkSize, this.alpha, this.textColor);
                return;
            case 1:
                showSignatureDialog();
                return;
            case 2:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Callers pass rotation, size, alpha and tint colour in that order. Text mode ignores i13 and
     * reads textColor instead. If no config gets built, nothing is rendered.
     */
    public final void applyWatermark(int i10, int i11, int i12, int i13) {

        WatermarkConfig configX = null;
        if (this.watermarkType == WatermarkType.Text) {
            // Blank or whitespace-only text falls back to "Watermark", so the renderer never
            // receives empty text.
            String str = Strings.isEmptyOrWhitespace(this.watermarkText) ? "Watermark" : this.watermarkText;
            Bitmap bitmap = this.sourceBitmap;
            int t5 = this.textColor;
            WatermarkGravity gravityX = gravityFromIndex(this.gravityIndex);
            configX = new WatermarkConfig();
            configX.sourceBitmap = bitmap;
            configX.size = i11;
            configX.color = t5;
            configX.gravity = gravityX;
            configX.text = str;
            configX.image = null;
            configX.alpha = i12;
            configX.rotation = i10;
            // Both modes use fixed margins of 60 on each axis.
            configX.marginX = 60;
            configX.marginY = 60;

        } else if (this.watermarkType == WatermarkType.Image) {
            // Only the toast appears; configX stays null and the method returns before rendering.
            if (this.watermarkBitmap == null || this.sourceBitmap == null) {
                Toast.makeText(this, "Please add image first to be watermarked", 1).show();
            } else {
                Bitmap bitmap2 = this.watermarkBitmap;
                Intrinsics.checkNotNull(bitmap2);
                // The nested checks require a positive watermark height and width and a positive
                // source height; if any fails, configX stays null and nothing is drawn, with no
                // message.
                if (bitmap2.getHeight() > 0) {
                    Bitmap bitmap3 = this.watermarkBitmap;
                    Intrinsics.checkNotNull(bitmap3);
                    if (bitmap3.getWidth() > 0) {
                        Bitmap bitmap4 = this.sourceBitmap;
                        Intrinsics.checkNotNull(bitmap4);
                        if (bitmap4.getHeight() > 0) {
                            Bitmap bitmap5 = this.watermarkBitmap;
                            Intrinsics.checkNotNull(bitmap5);
                            if (bitmap5.getWidth() > 0) {
                                Bitmap bitmap6 = this.watermarkBitmap;
                                Bitmap applyColorToSignatureBitmap;
                                if (bitmap6 == null) {
                                    applyColorToSignatureBitmap = null;
                                } else {
                                    // tint the signature with the chosen color
                                    int width = bitmap6.getWidth();
                                    int height = bitmap6.getHeight();
                                    // The signature is drawn onto a same-size ARGB_8888 canvas and
                                    // then covered with a flat fill, since a gradient from i13 to
                                    // i13 is one colour. SRC_IN keeps that colour only where the
                                    // signature already has alpha, so the shape and transparency
                                    // survive.
                                    applyColorToSignatureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                    Intrinsics.checkNotNullExpressionValue(applyColorToSignatureBitmap, "createBitmap(...)");
                                    Canvas canvas = new Canvas(applyColorToSignatureBitmap);
                                    canvas.drawBitmap(bitmap6, 0.0f, 0.0f, null);
                                    Paint paint = new Paint();
                                    float bottom = height;
                                    paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, bottom, i13, i13, Shader.TileMode.CLAMP));
                                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                    canvas.drawRect(0.0f, 0.0f, width, bottom, paint);
                                    // Any source pixel exactly -1 (opaque white, 0xFFFFFFFF) is
                                    // written back as white, so a white background keeps its
                                    // colour instead of taking the tint.
                                    int pixelCount = bitmap6.getHeight() * bitmap6.getWidth();
                                    int[] sourcePixels = new int[pixelCount];
                                    int[] tintedPixels = new int[bitmap6.getWidth() * bitmap6.getHeight()];
                                    bitmap6.getPixels(sourcePixels, 0, bitmap6.getWidth(), 0, 0, bitmap6.getWidth(), bitmap6.getHeight());
                                    applyColorToSignatureBitmap.getPixels(tintedPixels, 0, applyColorToSignatureBitmap.getWidth(), 0, 0, applyColorToSignatureBitmap.getWidth(), applyColorToSignatureBitmap.getHeight());
                                    // white pixels of the signature stay white
                                    for (int p = 0; p < pixelCount; p++) {
                                        if (sourcePixels[p] == -1) {
                                            tintedPixels[p] = -1;
                                        }
                                    }
                                    applyColorToSignatureBitmap.setPixels(tintedPixels, 0, bitmap6.getWidth(), 0, 0, bitmap6.getWidth(), bitmap6.getHeight());
                                }
                                // The image is scaled to a square of size×size whatever its aspect
                                // ratio; for example, a 300×100 signature at size 100 becomes
                                // 100×100.
                                this.watermarkBitmap = applyColorToSignatureBitmap == null ? null : Bitmap.createScaledBitmap(applyColorToSignatureBitmap, i11, i11, true);
                                Bitmap bitmap7 = this.sourceBitmap;
                                WatermarkGravity gravityX2 = gravityFromIndex(this.gravityIndex);
                                configX = new WatermarkConfig();
                                configX.sourceBitmap = bitmap7;
                                // The image has already been tinted and scaled above, so size and
                                // colour are fixed at 40 and black in this branch.
                                configX.size = 40;
                                configX.color = Color.BLACK;
                                configX.gravity = gravityX2;
                                configX.text = null;
                                configX.image = this.watermarkBitmap;
                                configX.alpha = i12;
                                configX.rotation = i10;
                                configX.marginX = 60;
                                configX.marginY = 60;

                            }
                        }
                    }
                }
            }
        }
        WatermarkRenderer watermarker = new WatermarkRenderer(this);
        if (configX == null) {
            return;
        }
        // The first render runs synchronously on the calling thread; its bitmap is the fallback if
        // the background render fails.
        Bitmap defaultBitmap = WatermarkRenderer.render(configX);
        try {
            RenderTask renderTask = new RenderTask(watermarker, configX);
            // The render runs on the I/O scheduler, and its result is delivered on the main
            // executor so PreviewConsumer can update views.
            io.reactivex.rxjava3.core.Single<Bitmap> bitmapSingle = io.reactivex.rxjava3.core.Single.fromCallable(renderTask)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(ContextCompat.getMainExecutor(this)));
            Objects.requireNonNull(defaultBitmap, "defaultItem is null");
            PreviewConsumer observer = new PreviewConsumer((Object) this);
            try {
                // onErrorReturnItem turns a background failure into the fallback bitmap, so the
                // observer always receives a result.
                bitmapSingle.onErrorReturnItem(defaultBitmap).subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal errors are rethrown and others are wrapped in a NullPointerException. The
                // outer catch then discards any Exception, so a failed subscription leaves the
                // preview as it was.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Positions follow a 3×3 grid read row by row, with 9 meaning TILE. Index 4 and any unknown
     * index fall to CENTER; for example, 5 gives CENTER_RIGHT and 42 gives CENTER.
     */
    public static WatermarkGravity gravityFromIndex(int index) {
        WatermarkGravity center = WatermarkGravity.CENTER;
        switch (index) {
            case 0:
                return WatermarkGravity.TOP_LEFT;
            case 1:
                return WatermarkGravity.TOP_CENTER;
            case 2:
                return WatermarkGravity.TOP_RIGHT;
            case 3:
                return WatermarkGravity.CENTER_LEFT;
            case 5:
                return WatermarkGravity.CENTER_RIGHT;
            case 6:
                return WatermarkGravity.BOTTOM_LEFT;
            case 7:
                return WatermarkGravity.BOTTOM_CENTER;
            case 8:
                return WatermarkGravity.BOTTOM_RIGHT;
            case 9:
                return WatermarkGravity.TILE;
            default:
                return center;
        }
    }

    /**
     * Throws an uninitialized-property exception rather than returning null when the binding has
     * not been created.
     */
    public final WatermarkBinding getBinding() {
        WatermarkBinding watermarkBinding = this.viewBinding;
        if (watermarkBinding != null) {
            return watermarkBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first decode reads only the dimensions. The second decodes the pixels and, when needed,
     * rescales to about 12 million pixels at the same aspect ratio. Returns null if opening or
     * closing a stream throws IOException.
     */
    public final Bitmap loadScaledBitmap(Uri uri) {
        try {
            InputStream openInputStream = getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(openInputStream, null, options);
            Intrinsics.checkNotNull(openInputStream);
            openInputStream.close();
            int i10 = 1;
            // This finds the smallest i10 where w·h/i10² ≤ 12,000,000. For example, 4000×6000 is
            // 24M, which is too large at i10=1; at i10=2 it is 6M, so i10 stops at 2.
            while ((options.outWidth * options.outHeight) * (1 / Math.pow(i10, 2.0d)) > 12000000) {
                i10++;
            }
            Log.d("ImgCompress", "scale = " + i10 + ", orig-width: " + options.outWidth + ", orig-height: " + options.outHeight);
            InputStream openInputStream2 = getContentResolver().openInputStream(uri);
            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            // BitmapFactory treats a sample size of 1 or less as 1 and rounds others down to a
            // power of two. So i10=2 decodes at full size and i10=3 halves each side.
            sampleOptions.inSampleSize = i10 - 1;
            Bitmap bitmapDecodeStream = i10 > 1 ? BitmapFactory.decodeStream(openInputStream2, null, sampleOptions) : BitmapFactory.decodeStream(openInputStream2);
            if (i10 > 1) {
                if (bitmapDecodeStream == null) {
                    return bitmapDecodeStream;
                }
                int height = bitmapDecodeStream.getHeight();
                int width = bitmapDecodeStream.getWidth();
                Log.d("ImgCompress", "1th scale operation dimenions - width: " + width + ", height: " + height);
                double d10 = 12000000;
                double d11 = width;
                double d12 = height;
                // dSqrt is the target height, sqrt(12M ÷ (w/h)). For 4000×6000 that is sqrt(18M) ≈
                // 4242, giving a width of 4242/6000×4000 ≈ 2828, or about 12M pixels.
                double dSqrt = Math.sqrt(d10 / (d11 / d12));
                Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeStream, (int) (dSqrt / d12 * d11), (int) dSqrt, true);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "createScaledBitmap(...)");
                // createScaledBitmap can return its input when the size already matches, so the
                // intermediate is recycled only when a new bitmap came back.
                if (!bitmapCreateScaledBitmap.equals(bitmapDecodeStream)) {
                    bitmapDecodeStream.recycle();
                }
                System.gc();
                bitmapDecodeStream = bitmapCreateScaledBitmap;
            }
            Intrinsics.checkNotNull(openInputStream2);
            openInputStream2.close();
            Intrinsics.checkNotNull(bitmapDecodeStream);
            Log.d("ImgCompress", "bitmap size - width: " + bitmapDecodeStream.getWidth() + ", height: " + bitmapDecodeStream.getHeight());
            return bitmapDecodeStream;
        } catch (IOException e10) {
            Log.e("ImgCompress", e10.getMessage(), e10);
            return null;
        }
    }

    /**
     * A check result of 0 means PERMISSION_GRANTED. Unless rationales are due for both read and
     * write, both permissions are requested directly. When both are due, SDK 23–29 shows an
     * explanatory dialog whose OK goes to PermissionDialogListener mode 1, and other SDKs simply
     * set the flag.
     */
    public final void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            this.storagePermissionGranted = true;
            return;
        }
        int i10 = Build.VERSION.SDK_INT;
        if (i10 < 23) {
            throw new kotlin.NotImplementedError("An operation is not implemented: VERSION.SDK_INT < M");
        }
        if (!PermissionHelper.shouldShowReadStorageRationale(this) || !PermissionHelper.shouldShowWriteStorageRationale(this)) {
            if (i10 < 23) {
                this.storagePermissionGranted = true;
                return;
            } else {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, this.storagePermissionRequestCode);
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("We need permission to load/save images from gallery");
            builder.setMessage("This app relies on read/write access to your images. We require access to this permission to load/save images from gallery .We do not save it on our server, Because it is not part of our platform. For further read our privacy policy.");
            builder.setPositiveButton("OK", new PermissionDialogListener(this, 1));
            builder.create().show();
        } else {
            this.storagePermissionGranted = true;
        }
    }

    /** Saves the watermarked image under a generated name (the save button without a name prompt). */
    public final void saveImage() {
        Bitmap bitmap = this.originalBitmap;
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // SignatureTask receives an empty host and this activity as context, and executes on
            // the bitmap.
            app.signature.ui.SignatureTask signatureTask = new app.signature.ui.SignatureTask();
            signatureTask.host = "";
            signatureTask.context = this;
            signatureTask.execute(bitmap);
        } else {
            Toast.makeText(this, "Can't save empty Signature", 0).show();
        }
    }

    /**
     * Without the flag, only SDK 23–29 requests permission and other versions do nothing. Because
     * onCreate already sets the flag outside 23–28, SDK 29 is in practice the case that reaches
     * the request here.
     */
    public final void showSignatureDialog() {
        if (this.storagePermissionGranted) {
            new FileSignatureDialog().show(getSupportFragmentManager(), "signature");
            return;
        }
        int i10 = Build.VERSION.SDK_INT;
        if (i10 >= 23 && i10 <= 29) {
            requestStoragePermission();
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onOptionSelected(ColorOption colorOption) {
    }

    /**
     * The new colour becomes both the stored text colour and the tint passed for image watermarks.
     */
    @Override
    public final void onColorSelected(int i10) {
        this.textColor = i10;
        applyWatermark(this.rotationAngle, this.watermarkSize, this.alpha, i10);
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i10, long j10) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // The spinner position is stored as the gravity index before the redraw, and any
            // exception from the redraw is discarded.
            this.gravityIndex = i10;
            applyWatermark(this.rotationAngle, this.watermarkSize, this.alpha, this.textColor);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * This fires on every progress step, so a full render runs for each step. A null tag or an
     * unknown tag changes no field, but the watermark is still redrawn.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i10, boolean z10) {
        BaseDialogFragment dialogFragment = this.seekBarDialog;
        if (dialogFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        String tag = dialogFragment.getTag();
        if (tag != null) {
            switch (tag) {
                case "WatermarkSize":
                    this.watermarkSize = i10;
                    break;
                case "Alpha":
                    this.alpha = i10;
                    break;
                case "RotationAngle":
                    this.rotationAngle = i10;
                    break;
            }
        }
        applyWatermark(this.rotationAngle, this.watermarkSize, this.alpha, this.textColor);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * A resultCode of -1 is RESULT_OK. A picked image becomes the new source. Request 122 instead
     * takes SharedBitmapHolder.bitmap as the overlay without changing watermarkType, so it renders
     * in whatever mode is current.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.pickImageRequestCode && resultCode == -1) {
            if (data != null) {
                Uri data2 = data.getData();
                if (data2 != null) {
                    Bitmap loadScaledBitmap = loadScaledBitmap(data2);
                    this.sourceBitmap = loadScaledBitmap;
                    getBinding().previewImage.setImageBitmap(loadScaledBitmap);
                    // Once an image is shown, the preview ignores taps, so its click listener
                    // stops firing.
                    getBinding().previewImage.setClickable(false);
                    applyWatermark(this.rotationAngle, this.watermarkSize, this.alpha, this.textColor);
                    return;
                }
            }
        }
        if (resultCode != -1 || requestCode != 122) {
            return;
        }
        Bitmap bitmapBitmap = SharedBitmapHolder.bitmap;
        if (bitmapBitmap != null) {
            this.watermarkBitmap = bitmapBitmap;
            applyWatermark(this.rotationAngle, this.watermarkSize, this.alpha, this.textColor);
        }
    }

    /**
     * The binding is inflated before setContentView and before any getBinding call. The preview
     * shows a placeholder, a shared image replaces it if one exists, the buttons are wired to
     * WatermarkToolListener actions 0–10, and finally the type dialog is created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i10 = WatermarkBinding.flags;
        this.viewBinding = WatermarkBinding.inflate(layoutInflater);

        EdgeToEdgeHelper.enable(this);

        final int i11 = 0;
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, new StartupHelper(26));
        setContentView(getBinding().root);

        com.bumptech.glide.RequestManager kVarD = com.bumptech.glide.Glide.with(this);
        Integer numValueOf = Integer.valueOf(R.drawable.select_input);
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = kVarD.as(Drawable.class);
        requestBuilder.load(numValueOf).into(getBinding().previewImage);
        ActionBar actionBarHelper = getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setTitle("Image Water Mark");
        }
        if (getIntent() != null) {
            // A stream extra carries an image shared into the app; it is loaded and watermarked
            // immediately with the default settings.
            Uri uri = (Uri) getIntent().getParcelableExtra("android.intent.extra.STREAM");
            if (uri != null) {
                Bitmap loadScaledBitmap = loadScaledBitmap(uri);
                this.sourceBitmap = loadScaledBitmap;
                if (loadScaledBitmap != null) {
                    getBinding().previewImage.setImageBitmap(this.sourceBitmap);
                    getBinding().previewImage.setClickable(false);
                }
                applyWatermark(this.rotationAngle, this.watermarkSize, this.alpha, this.textColor);
            }
        }
        // Outside SDK 23–28 the code assumes storage access, so showSignatureDialog never asks for
        // it there.
        if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT > 28) {
            this.storagePermissionGranted = true;
        }
        getBinding().selectImageButton.setOnClickListener(new WatermarkToolListener(this, 8));
        getBinding().previewImage.setOnClickListener(new WatermarkToolListener(this, 9));
        getBinding().saveButton.setOnClickListener(new WatermarkToolListener(this, 10));
        getBinding().watermarkTypeButton.setOnClickListener(new WatermarkToolListener(this, i11));
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        // The load result goes to InterstitialLoadLogger; this activity keeps no reference to the
        // ad.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadLogger());
        getBinding().colorButton.setOnClickListener(new WatermarkToolListener(this, 1));
        getBinding().sizeButton.setOnClickListener(new WatermarkToolListener(this, 2));
        getBinding().alphaButton.setOnClickListener(new WatermarkToolListener(this, 3));
        getBinding().rotationButton.setOnClickListener(new WatermarkToolListener(this, 4));
        getBinding().positionButton.setOnClickListener(new WatermarkToolListener(this, 5));
        getBinding().fontButton.setOnClickListener(new WatermarkToolListener(this, 6));
        getBinding().shareButton.setOnClickListener(new WatermarkToolListener(this, 7));
        String name = this.watermarkType.name();
        String str = this.watermarkText;
        Intrinsics.checkNotNullParameter(name, "watermarkType");
        Intrinsics.checkNotNullParameter(str, "WatermarkText");
        // The dialog's "type" and "text" arguments hold the values current at creation time.
        WatermarkTextDialogFragment watermarkTextDialogFragment = new WatermarkTextDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", name);
        bundle.putString("text", str);
        watermarkTextDialogFragment.setArguments(bundle);
        this.waterMarkDialog = watermarkTextDialogFragment;
    }

    /**
     * A grant result of 0 means PERMISSION_GRANTED, and both the first and second results must be
     * granted. On a denial where a rationale is due, a toast appears. On a denial with no
     * rationale, which comes after "never ask again", a non-cancelable dialog offers to open the
     * settings screen.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length != 0 && grantResults[0] == 0 && grantResults[1] == 0) {
            this.storagePermissionGranted = true;
        } else if (Build.VERSION.SDK_INT < 23 || PermissionHelper.shouldShowReadStorageRationale(this) || PermissionHelper.shouldShowWriteStorageRationale(this)) {
            Toast.makeText(this, "Permissions Denied to read images", 1).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Change Permissions in Settings");
            builder.setMessage("You selected never ask me again. \n\nClick SETTINGS to Manually Set\nStorage Permission to load or save Images");
            builder.setCancelable(false);
            builder.setPositiveButton("SETTINGS", new PermissionDialogListener(this, 0));
            builder.setNegativeButton("Dismiss", new DialogButtonListener(21));
            builder.create().show();
        }
    }
}
