/*
 * Hosts the signature cropping screen. The constructor tries to load the OpenCV native library.
 * onCreate inflates the binding, reads the image URI from the launching intent and the bitmap left
 * in SharedBitmapHolder, wires the crop, reset, done, navigation and menu actions, and launches
 * cropSignatureTask on the main dispatcher. getBinding must not be called before onCreate assigns
 * binding, and setDefaultCropPoints places a centred rectangular crop frame on the view.
 */
package com.ixletra.name_signature.scansign;

import compat.MenuItem2;
import app.compat.MultiplexedCallback;

import app.scan.listeners.SharedBitmapHolder;

import app.signature.ui.CropSignatureClickListener;
import app.signature.ui.CropSignatureTaskKt;

import screens.CropSignatureBinding;

import kotlin.jvm.internal.Intrinsics;

import app.edge.EdgeToEdgeHelper;
import androidx.core.view.ViewCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners2.BaseActivity;


import me.pqpo.smartcropperlib.view.CropImageView;

public final class CropSignatureActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public Bitmap placeholderBitmap;
    public CropSignatureBinding binding;
    public Uri imageUri;

    static {
        DEFAULT_VALUE = 0;
    }

    public CropSignatureActivity() {
        try {
            System.loadLibrary("opencv_java4");
        } catch (Exception ignored) {
        }
    }

    public static final void setDefaultCropPoints(CropSignatureActivity activity, Bitmap bitmap) {
        Intrinsics.checkNotNull(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The frame is centred with half-extents of width/3.2 and height/7.1; a 1000x700 bitmap
        // gives centre (500,350), half-extents 312 and 98, and corners (188,252), (812,252),
        // (812,448), (188,448).
        int centerX = width / 2;
        int centerY = height / 2;
        int halfWidth = (int) (width / 3.2f);
        int halfHeight = (int) (height / 7.1f);
        Point point1 = new Point(centerX - halfWidth, centerY - halfHeight);
        Point point2 = new Point(centerX + halfWidth, centerY - halfHeight);
        Point point3 = new Point(centerX + halfWidth, centerY + halfHeight);
        Point point4 = new Point(centerX - halfWidth, centerY + halfHeight);
        // Corners run top-left, top-right, bottom-right, bottom-left, clockwise from the top-left.
        Point[] points = {point1, point2, point3, point4};
        CropImageView cropImageView = ((CropSignatureBinding) activity.getBinding()).cropImageView;
        Intrinsics.checkNotNull(cropImageView);
        cropImageView.setCropPoints(points);
    }

    public final CropSignatureBinding getBinding() {
        CropSignatureBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // That Kotlin intrinsic always throws; the throw null after it only gives the compiler a
        // path that ends without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeHelper.enable(this);
        super.onCreate(bundle);
        CropSignatureBinding cropBinding = CropSignatureBinding.inflate(getLayoutInflater());
        setContentView(cropBinding.root);
        Intrinsics.checkNotNullParameter(cropBinding, "<set-?>");
        // Assigned right after setContentView and before the first getBinding call, which would
        // otherwise throw.
        this.binding = cropBinding;
        CropSignatureBinding bindingBase = getBinding();
        MultiplexedCallback insetsCallback = new MultiplexedCallback(10);
        ViewCompat.setOnApplyWindowInsetsListener(bindingBase.root, insetsCallback);
        new BottomSheetDialog(this, 2132017452);
        // Null when the launching intent carried no data URI.
        this.imageUri = getIntent().getData();
        float density = getResources().getDisplayMetrics().density;
        ((CropSignatureBinding) getBinding()).cropButton.setOnClickListener(new CropSignatureClickListener(this, 0));
        // One listener class serves all four controls, told apart by the integer given with this
        // activity: 0 crop, 1 reset, 2 navigation, 3 done.
        View resetButton = ((CropSignatureBinding) getBinding()).resetButton;
        Intrinsics.checkNotNull(resetButton);
        resetButton.setOnClickListener(new CropSignatureClickListener(this, 1));
        // The bitmap comes from a static field rather than from the intent, so whatever was last
        // stored there is used.
        this.placeholderBitmap = SharedBitmapHolder.bitmap;

        // The task sets up views, so it runs on the main thread.
        Function2 cropTask = (scope, continuation) -> CropSignatureTaskKt.cropSignatureTask(this, (kotlin.coroutines.Continuation) continuation);
        // Dispatchers.Main posts the coroutine rather than running it in place, so the toolbar and
        // done-button listeners below are set before the task body starts.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, cropTask);
        ((CropSignatureBinding) getBinding()).toolbar.setNavigationOnClickListener(new CropSignatureClickListener(this, 2));
        ((CropSignatureBinding) getBinding()).toolbar.setOnMenuItemClickListener(new MenuItem2(7, this));
        ((CropSignatureBinding) getBinding()).doneButton.setOnClickListener(new CropSignatureClickListener(this, 3));

    }
}
