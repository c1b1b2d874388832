/*
 * Shows the captured front and rear images of an ID card in one layout and saves that layout
 * through DocumentSaveTask in mode 2. Drawing cache is turned on for the preview layout, which
 * lets its drawn content be fetched as a bitmap.
 */
package com.ixletra.name_signature.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import app.database.DocumentDatabase;
import app.listeners2.BaseActivity;
import app.scan.tasks.DocumentSaveTask;

/**
 * Front and back of an ID card (Scanner_Activity.capturedImages) laid out on one page; saving
 * draws that page to an image and adds it to a group (DocumentSaveTask mode 2).
 */
public class IDCardPreview_Activity extends BaseActivity {
    public static int pageIndex;

    public DocumentDatabase dbHelper;
    public View previewLayout;
    public View captureView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_idcard_preview);
        dbHelper = new DocumentDatabase(this);
        previewLayout = findViewById(R.id.idcard_preview);
        previewLayout.setDrawingCacheEnabled(true);
        captureView = findViewById(R.id.idcard_capture);
        ImageView[] sides = {findViewById(R.id.idcard_front), findViewById(R.id.idcard_rear)};
        // Bounded by both counts: with one captured image only the front is filled, and images
        // beyond the second are ignored.
        for (int i = 0; i < sides.length && i < Scanner_Activity.capturedImages.size(); i++) {
            sides[i].setImageBitmap(Scanner_Activity.capturedImages.get(i));
        }
        findViewById(R.id.idcard_back).setOnClickListener(v -> finish());
        // The task receives this activity and mode 2 and runs each time save is tapped.
        findViewById(R.id.idcard_save).setOnClickListener(v -> new DocumentSaveTask(this, 2).execute());
    }
}
