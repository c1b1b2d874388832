/*
 * Handles the paint screen's size sliders, with mode choosing brush or eraser. Each progress
 * change stores the size on the activity, pushes it to the drawing view when one exists, then
 * refreshes the size label.
 */
package listeners;

import android.widget.SeekBar;

import com.ixletra.name_signature.imagetopdf.activities.PaintActivity;

import app.text.StringUtils;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

/**
 * Size sliders of the paint screen: mode 0 sets the brush size, mode 1 the eraser size; the size
 * label follows.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PaintActivity activity;
    /**
     * Only 0 selects the brush; any other value is handled as the eraser.
     */
    public final int mode;

    public SeekBarListener(PaintActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DrawingView drawingView = (DrawingView) activity.editor.drawingView;
        if (mode == 0) {
            activity.brushSize = progress;
            // The drawing view or its shape builder may not exist yet; the size is still kept in
            // activity.brushSize.
            if (drawingView != null && drawingView.getCurrentShapeBuilder() != null) {
                drawingView.getCurrentShapeBuilder().withShapeSize((float) progress);
            }
        } else {
            activity.eraserSize = progress;
            if (drawingView != null) {
                drawingView.setEraserSize((float) progress);
            }
        }
        // Runs for both modes, so the label always shows the latest progress of whichever slider
        // moved.
        StringUtils.appendAndSet(new StringBuilder(), progress, "", activity.binding.sizeText);
    }

    /**
     * Touch start and stop need no work; only progress changes matter.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
