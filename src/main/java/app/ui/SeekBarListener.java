/*
 * Change listener for one of three filter sliders on FilterImageActivity; mode chooses which value
 * it drives: 0 saturation, 1 contrast, any other brightness. While dragging it only stores the
 * value and shows it; the filter is applied once, on release.
 */
package app.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import com.ixletra.name_signature.imagetopdf.activities.FilterImageActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FilterImageActivity activity;

    public final int mode;

    public SeekBarListener(FilterImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void clearBarOne(SeekBar seekBar) {

    }

    private void clearBarTwo(SeekBar seekBar) {

    }

    private void clearBarThree(SeekBar seekBar) {

    }

    /**
     * Runs on every progress step with fromUser ignored, so programmatic setProgress calls also
     * update the field and label; e.g. mode 1 at 40 sets contrast to 40 and shows "40".
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                activity.saturation = seekBar.getProgress();

                TextView textView = activity.dialogBinding.valueText;
                textView.setText(activity.saturation + "");

                return;
            }
            case 1: {
                activity.contrast = seekBar.getProgress();

                TextView textView = activity.dialogBinding.valueText;
                textView.setText(activity.contrast + "");

                return;
            }
            default: {
                activity.brightness = seekBar.getProgress();

                TextView textView = activity.dialogBinding.valueText;
                textView.setText(activity.brightness + "");

                return;
            }
        }
    }

    /**
     * No work happens when a drag starts, in any mode.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Reads the final progress again and rebuilds editedBitmap by calling applyFilters on
     * currentImage.original, so each release starts from the original bitmap rather than the last
     * edited one.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                activity.saturation = seekBar.getProgress();
                activity.editedBitmap = activity.applyFilters(activity.currentImage.original);

                return;
            }
            case 1: {
                activity.contrast = seekBar.getProgress();
                activity.editedBitmap = activity.applyFilters(activity.currentImage.original);

                return;
            }
            default: {
                activity.brightness = seekBar.getProgress();
                activity.editedBitmap = activity.applyFilters(activity.currentImage.original);

                return;
            }
        }
    }
}
