/*
 * One seek bar listener class serves three sliders chosen by mode: pen width, eraser width or
 * signature refresh, and image transparency.
 */
package app.scan.listeners;

import android.widget.SeekBar;

import com.ixletra.name_signature.ScanSignActivity;

public final class PenSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final ScanSignActivity activity;

    public PenSizeChangeListener(ScanSignActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                activity.drawingView.setPenSize(progress);
                return;
            case 1:
                ScanSignActivity a = this.activity;
                // In signature mode the progress value is ignored; the editor refreshes and the
                // sticker view redraws instead of resizing the eraser.
                if (a.isSignatureMode) {
                    a.signatureEditor.refresh();
                    a.stickerView.invalidate();
                } else {
                    a.drawingView.setEraserSize(progress);
                }
                return;
            default:
                ScanSignActivity activity = this.activity;
                // Masks loadedBitmap on each change rather than the view's current bitmap; any
                // mode other than 0 or 1 lands here.
                activity.drawingView.setBitmap(ScanSignActivity.applyAlphaMask(progress, activity.loadedBitmap));
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
    }
}
