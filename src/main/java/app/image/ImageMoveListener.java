/*
 * Forwards each brightness slider change to a new ProgressListener of kind 6 bound to the crop
 * activity. The adjustment itself happens there, not in this class.
 */
package app.image;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.progress.ProgressListener;

/**
 * First slider of the crop screen's adjustment dialog: brightness (as ProgressListener kind 6).
 */
public final class ImageMoveListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final Object activity;

    public ImageMoveListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value) {
        // activity is kept as Object and cast on each change, so an owner of any other type throws
        // ClassCastException.
        new ProgressListener(6, (CropDocument_Activity) activity).onProgressChanged(seekBar, value);
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
