/*
 * Each slider change stores the value in firstValue and shows it in the label. It also builds a
 * brightened copy of savedBitmap and makes that copy both the item's thumbnail and the crop view's
 * image.
 */
package app.progress;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.text.StringUtils;

/**
 * First slider of the crop screen's adjustment dialog (kind 6): brightness of the saved image,
 * shown in the crop frame and the value label.
 */
public final class ProgressListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final int kind;
    public final CropDocument_Activity activity;

    public ProgressListener(int kind, CropDocument_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value) {
        activity.firstValue = value;
        StringUtils.appendAndSet(new StringBuilder(), value, "", activity.binding.valueLabel);
        Bitmap source = activity.savedBitmap;
        // With no saved image, only the stored value and the label change.
        if (source == null) {
            return;
        }
        // A new bitmap is drawn from the untouched savedBitmap on each change, so adjustments
        // replace each other and do not stack.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // For example, a value of 40 adds 102 to red, green and blue, and the results are clamped
        // at 255.
        float offset = value * 2.55f;
        // The matrix is the identity with the offset in the last column of the colour rows, so
        // alpha is left unchanged.
        matrix.set(new float[]{1, 0, 0, 0, offset, 0, 1, 0, 0, offset, 0, 0, 1, 0, offset, 0, 0, 0, 1, 0});
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        activity.imageItem.thumbnail = result;
        activity.cropView.setImageToCrop(result);
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
