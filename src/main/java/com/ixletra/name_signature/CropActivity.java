/*
 * Passes the image both ways through the static SharedBitmapHolder.bitmap. The caller has to set
 * it before starting this screen and read it back after RESULT_OK, because the crop replaces the
 * original in place.
 */
package com.ixletra.name_signature;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.scan.listeners.SharedBitmapHolder;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Crops SharedBitmapHolder.bitmap with a four-corner frame and hands the crop back in the same
 * holder with RESULT_OK.
 */
public class CropActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop_document);
        CropImageView cropView = findViewById(R.id.crop_view);
        // With no bitmap the view stays empty, and Done just closes without a result.
        if (SharedBitmapHolder.bitmap != null) {
            cropView.setImageToCrop(SharedBitmapHolder.bitmap);
        }
        // The three filter buttons of the shared layout are hidden on this screen.
        for (int id : new int[]{R.id.crop_filter_gray, R.id.crop_filter_contrast, R.id.crop_filter_threshold}) {
            findViewById(id).setVisibility(View.GONE);
        }
        findViewById(R.id.crop_back).setOnClickListener(v -> finish());
        findViewById(R.id.crop_full).setOnClickListener(v -> cropView.setFullImgCrop());
        findViewById(R.id.crop_rotate_left).setOnClickListener(v -> cropView.rotateBitmap(-90.0f));
        findViewById(R.id.crop_rotate_right).setOnClickListener(v -> cropView.rotateBitmap(90.0f));
        findViewById(R.id.crop_done).setOnClickListener(v -> {
            if (SharedBitmapHolder.bitmap == null) {
                finish();
                return;
            }
            // A frame that cannot make a valid crop is reset to the whole image first.
            if (!cropView.canRightCrop()) {
                cropView.setFullImgCrop();
            }
            SharedBitmapHolder.bitmap = cropView.crop();
            setResult(RESULT_OK);
            finish();
        });
    }
}
