package com.ixletra.name_signature.scansign;

import compat.MenuItemClickHandler;
import app.compat.MultiplexedCallback;

import app.scan.listeners.SharedBitmapHolder;

import app.signature.ui.CropSignatureClickListener;
import app.signature.ui.CropSignatureTask;

import screens.CropSignatureBinding;

import runtime.Intrinsics;

import insets.ViewCompatHelper2;
import insets.ViewCompatCache;

import async.CoroutineLauncher;
import async.AppDispatchers;

import scheduling.CoroutineDispatchers;

import dispatch.CoroutineScopes;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import dialogs.AlertDialogHolder;

import edge.EdgeToEdgeHelper;

import layoutbinding.BindingBase;
import layoutbinding.BindingUtil;

import app.listeners2.BaseActivity;

import java.util.WeakHashMap;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class CropSignatureActivity extends BaseActivity {
    public static final int STABLE;
    public Bitmap placeholderBitmap;
    public CropSignatureBinding binding;
    public Uri imageUri;

    static {
        STABLE = 0;
    }

    /**
     * A failure to load the native OpenCV library is swallowed here; loadLibrary reports failures
     * as errors rather than exceptions, so this catch does not stop those.
     */
    public CropSignatureActivity() {
        try {
            System.loadLibrary("opencv_java4");
        } catch (Exception ignored) {
        }
    }

    /**
     * The default crop box is centred, 2/3.2 of the width wide and 2/7.1 of the height tall. For a
     * 1000 by 710 bitmap: centre (500, 355), half sizes 312 and 100, corners from (188, 255) to
     * (812, 455), listed clockwise from top left.
     */
    public static final void setDefaultCropPoints(CropSignatureActivity activity, Bitmap bitmap) {
        Intrinsics.checkNotNull(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        int halfWidth = (int) (width / 3.2f);
        int halfHeight = (int) (height / 7.1f);
        Point point1 = new Point(centerX - halfWidth, centerY - halfHeight);
        Point point2 = new Point(centerX + halfWidth, centerY - halfHeight);
        Point point3 = new Point(centerX + halfWidth, centerY + halfHeight);
        Point point4 = new Point(centerX - halfWidth, centerY + halfHeight);
        Point[] points = {point1, point2, point3, point4};
        CropImageView cropImageView = ((CropSignatureBinding) activity.getBinding()).cropImageView;
        Intrinsics.checkNotNull(cropImageView);
        cropImageView.setCropPoints(points);
    }

    /**
     * Throws if called before onCreate has set the binding.
     */
    public final CropSignatureBinding getBinding() {
        CropSignatureBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is switched on before super.onCreate and before the layout is set.
        EdgeToEdgeHelper.enable(this);
        super.onCreate(bundle);
        CropSignatureBinding cropBinding = (CropSignatureBinding) BindingUtil.setContentView(this, 2131558433);
        Intrinsics.checkNotNullParameter(cropBinding, "<set-?>");
        this.binding = cropBinding;
        BindingBase bindingBase = (BindingBase) getBinding();
        MultiplexedCallback insetsCallback = new MultiplexedCallback(10);
        WeakHashMap cache = ViewCompatCache.cache;
        ViewCompatHelper2.setInsetsListener(bindingBase.root, insetsCallback);
        new AlertDialogHolder(this, 2132017452);
        this.imageUri = getIntent().getData();
        float density = getResources().getDisplayMetrics().density;
        ((CropSignatureBinding) getBinding()).cropButton.setOnClickListener(new CropSignatureClickListener(this, 0));
        View resetButton = ((CropSignatureBinding) getBinding()).resetButton;
        Intrinsics.checkNotNull(resetButton);
        resetButton.setOnClickListener(new CropSignatureClickListener(this, 1));
        // The bitmap comes from a shared static holder filled elsewhere, so it is read after the
        // views exist and before the background task starts.
        this.placeholderBitmap = SharedBitmapHolder.bitmap;

        CoroutineDispatchers coroutineDispatchers = AppDispatchers.background;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineScopes.dispatcher), null, null, new CropSignatureTask(this, null), 3);
        ((CropSignatureBinding) getBinding()).toolbar.setNavigationOnClickListener(new CropSignatureClickListener(this, 2));
        ((CropSignatureBinding) getBinding()).toolbar.setOnMenuItemClickListener(new MenuItemClickHandler(7, this));
        ((CropSignatureBinding) getBinding()).doneButton.setOnClickListener(new CropSignatureClickListener(this, 3));

    }
}
