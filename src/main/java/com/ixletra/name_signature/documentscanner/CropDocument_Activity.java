/*
 * Crops and filters one image: onCreate takes AppSettings.currentBitmap, points the original,
 * cropped, saved and working fields at that same bitmap object and hands it to the crop view. Each
 * button gets a listener that is given this activity, so those listeners read and change its
 * public fields. Each filter button shows a blocking progress dialog and runs FilterRunnable on a
 * new thread. showFiltered reads processedBitmap, so that field must be set before it runs; it
 * then puts the result in the crop view and closes the dialog.
 */
package com.ixletra.name_signature.documentscanner;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixletra.name_signature.R;

import app.binding.DiscreteBrightnessBaseBinding;
import app.database.DocumentDatabase;
import app.gallery.ImageItem;
import app.listeners2.BaseActivity;
import app.listeners3.BackToScannerListener;
import app.listeners3.CropConfirmListener;
import app.listeners3.FilterRunnable;
import app.listeners3.FullCropListener;
import app.listeners3.RotateLeftListener;
import app.listeners3.RotateRightListener;
import app.scan.listeners.AppSettings;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Crops the image handed over in AppSettings.currentBitmap with a four-corner frame, with
 * rotation and black-and-white filters. With the "cropOnly" extra the crop goes back to the
 * caller (SharedBitmapHolder.croppedBitmap, RESULT_OK); otherwise it is saved as a scanned page
 * (DocumentSaveTask) and the group opens.
 */
public class CropDocument_Activity extends BaseActivity {
    public static int cropRequestCode;
    public static int defaultValue;

    /**
     * Read from the intent's "cropOnly" extra, false when absent; it decides what the back button
     * does.
     */
    public boolean cropOnly;
    public CropImageView cropView;
    public ImageView imageView;
    public Dialog cropDialog;
    public DiscreteBrightnessBaseBinding binding;
    public DocumentDatabase dbHelper;
    public String groupName;
    public ImageItem imageItem;
    public Object cropTask;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public Bitmap originalBitmap;
    public Bitmap croppedBitmap;
    public Bitmap sourceBitmap;
    public Bitmap processedBitmap;
    public Bitmap workingBitmap;
    public Bitmap savedBitmap;
    public ProgressDialog progressDialog;

    public static void setTabTextColors(CropDocument_Activity activity, TextView selected, TextView other1, TextView other2) {
        selected.setTextColor(activity.getResources().getColor(R.color.app_primary_dark));
        other1.setTextColor(activity.getResources().getColor(android.R.color.darker_gray));
        other2.setTextColor(activity.getResources().getColor(android.R.color.darker_gray));
    }

    public static void setTabIconColors(CropDocument_Activity activity, CardView selected, CardView other1, CardView other2) {
        selected.setCardBackgroundColor(activity.getResources().getColor(R.color.app_primary_dark));
        other1.setCardBackgroundColor(activity.getResources().getColor(android.R.color.darker_gray));
        other2.setCardBackgroundColor(activity.getResources().getColor(android.R.color.darker_gray));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop_document);
        cropOnly = getIntent().getBooleanExtra("cropOnly", false);
        dbHelper = new DocumentDatabase(this);
        cropDialog = new Dialog(this);
        cropView = findViewById(R.id.crop_view);
        imageView = findViewById(R.id.crop_result);
        // These four assignments copy one reference, so until a filter result replaces
        // croppedBitmap, all four fields name the same bitmap.
        originalBitmap = AppSettings.currentBitmap;
        croppedBitmap = originalBitmap;
        savedBitmap = originalBitmap;
        workingBitmap = originalBitmap;
        imageItem = new ImageItem(originalBitmap, originalBitmap, null);
        // A null currentBitmap leaves the crop view empty; runFilter then also returns early.
        if (originalBitmap != null) {
            cropView.setImageToCrop(originalBitmap);
        }
        // In crop-only mode back just finishes, without setting a result here; otherwise
        // BackToScannerListener decides what back does.
        findViewById(R.id.crop_back).setOnClickListener(cropOnly ? v -> finish() : new BackToScannerListener(this));
        findViewById(R.id.crop_done).setOnClickListener(new CropConfirmListener(this));
        findViewById(R.id.crop_full).setOnClickListener(new FullCropListener(this));
        findViewById(R.id.crop_rotate_left).setOnClickListener(new RotateLeftListener(this));
        findViewById(R.id.crop_rotate_right).setOnClickListener(new RotateRightListener(this));
        // The three filter buttons pass modes 0, 1 and 2 to runFilter.
        findViewById(R.id.crop_filter_threshold).setOnClickListener(v -> runFilter(0));
        findViewById(R.id.crop_filter_contrast).setOnClickListener(v -> runFilter(1));
        findViewById(R.id.crop_filter_gray).setOnClickListener(v -> runFilter(2));
    }

    /** Runs FilterRunnable (0 threshold, 1 contrast, other grayscale) on the original image. */
    private void runFilter(int mode) {
        if (originalBitmap == null) {
            return;
        }
        // The input field is reset to the original image before every run.
        sourceBitmap = originalBitmap;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        // The dialog cannot be cancelled, so it stays up while the thread runs and closes only
        // through dismissProgress.
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new FilterRunnable(this, mode)).start();
    }

    /** The adjustment dialog's second slider: contrast of the given image by secondValue (0 keeps it). */
    public Bitmap applyFilter(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Contrast around mid-grey: secondValue 50 gives scale 1.5 and offset -64, so a channel of
        // 200 becomes 236 and 128 stays 128. Results are clamped to 0..255, and secondValue -100
        // gives scale 0 and offset 128, which turns every pixel grey.
        float scale = 1 + secondValue / 100f;
        float offset = 128 * (1 - scale);
        android.graphics.Paint paint = new android.graphics.Paint();
        // The fourth row keeps alpha unchanged, and the source bitmap is only drawn from, never
        // changed.
        paint.setColorFilter(new android.graphics.ColorMatrixColorFilter(new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0}));
        new android.graphics.Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /** Shows the filtered image in the crop frame. */
    public void showFiltered() {
        // croppedBitmap is set even when the result is null, but the thumbnail and crop view
        // change only for a non-null result.
        croppedBitmap = processedBitmap;
        if (croppedBitmap != null) {
            imageItem.thumbnail = croppedBitmap;
            cropView.setImageToCrop(croppedBitmap);
        }
        // The dialog is closed whether or not a result arrived.
        dismissProgress();
    }

    public void dismissProgress() {
        // Does nothing when no dialog was made, when it is already hidden, or when the activity is
        // finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }
}
