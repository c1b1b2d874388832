/*
 * Handles each tool button of the signature scanner; kind picks the action. The undo and redo
 * cases move ActionItem snapshots between the drawing view's two stacks, show the snapshot now on
 * top, and then republish both button states through undoState and redoState. The tool cases
 * switch the activity's edit mode and the drawing view's pen or eraser together, so that both stay
 * in step with the highlighted icons.
 */
package editor;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.ixletra.name_signature.color_tool.color_picker.ColorView;
import com.ixletra.name_signature.custom.DrawingView;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;

import java.util.ArrayList;

import app.signature.ui.DrawMode;
import history.ActionItem;

/**
 * Tool buttons of the signature scanner. kind: 0 threshold slider on/off, 1 pick another picture,
 * 2 redo, 3 undo, 4 pan and zoom on/off, 5 pen colour, 6 eraser, 7 pen, 8 back.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final SignatureScannerActivity activity;
    public final int kind;

    public ActionClickListener(SignatureScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SignatureScannerActivity activity = this.activity;
        DrawingView drawingView = activity.getDrawingView();
        ArrayList undo = drawingView.actionStack.undoStack;
        ArrayList redo = drawingView.actionStack.redoStack;
        switch (kind) {
            case 0: {
                // Toggles the slider: if it is showing it is hidden, otherwise it is set to the
                // range 1 to 255, starting at the current fixScanLevel.
                if (activity.findViewById(2131362431).getVisibility() == View.VISIBLE) {
                    activity.setSliderVisible(false);
                } else {
                    activity.configureSlider(1, 255, activity.fixScanLevel, "FixScan", activity.getString(2131951936));
                    activity.setSliderVisible(true);
                }
                return;
            }
            case 1: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The chosen picture comes back through the activity's result handler under
                // requestGallery.
                activity.startActivityForResult(intent, activity.requestGallery);
                return;
            }
            case 2: {
                // Redo takes the newest redo entry, puts it back on the undo stack and shows its
                // bitmap; with nothing to redo, only the button states are refreshed.
                if (!redo.isEmpty()) {
                    ActionItem item = (ActionItem) redo.remove(redo.size() - 1);
                    undo.add(item);
                    drawingView.setBitmap(item.bitmap);
                }
                // Both states are set again after every step so the observers enable or disable
                // the buttons.
                drawingView.undoState.setValue(undo.size() > 1);
                drawingView.redoState.setValue(!redo.isEmpty());
                return;
            }
            case 3: {
                // the first entry is the picture the drawing started from
                if (undo.size() > 1) {
                    // Example: undo [base, s1] with redo empty becomes undo [base] and redo [s1];
                    // base is shown, undo is disabled and redo is enabled.
                    redo.add(undo.remove(undo.size() - 1));
                    drawingView.setBitmap(((ActionItem) undo.get(undo.size() - 1)).bitmap);
                }
                drawingView.undoState.setValue(undo.size() > 1);
                drawingView.redoState.setValue(!redo.isEmpty());
                return;
            }
            case 4: {
                // A zoomState that is null or false counts as off, so pressing the button turns
                // zoom on.
                drawingView.setZoomMode(!Boolean.TRUE.equals(drawingView.zoomState.getValue()));
                return;
            }
            case 5: {
                ColorView colorView = new ColorView(activity, null);
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(colorView).setNegativeButton(android.R.string.cancel, null).create();
                // Choosing a colour hands it to the activity and closes the dialog; cancel closes
                // it without a change.
                colorView.setColorViewListener(color -> {
                    activity.onColorSelected(color);
                    dialog.dismiss();
                });
                dialog.show();
                return;
            }
            case 6:
            case 7: {
                boolean pen = kind == 7;
                activity.editMode = pen ? DrawMode.DRAW : DrawMode.Eraser;
                // Zoom is switched off first, so that touches draw or erase instead of panning.
                drawingView.setZoomMode(false);
                if (pen) {
                    drawingView.enablePen();
                } else {
                    drawingView.enableEraser();
                }
                ImageView penIcon = activity.getBinding().iconOne;
                ImageView eraserIcon = activity.getBinding().iconTwo;
                // The pen icon and its card are selected together, and the eraser icon and its
                // card get the opposite state.
                penIcon.setSelected(pen);
                eraserIcon.setSelected(!pen);
                activity.getBinding().cardTwo.setSelected(pen);
                activity.getBinding().cardThree.setSelected(!pen);
                return;
            }
            default:
                // Every kind not matched above, including 8, goes back.
                activity.onBackPressed();
        }
    }
}
