/*
 * Switches the scan-sign screen into its adjust and eraser layout. It flips pen mode against the
 * pen icon's current selection, shows the adjust card, the eraser card and the save button, and
 * hides the text, drawing, colour and bottom panels. It also clears signature mode.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignActivity;

public final class EraserModeListener implements View.OnClickListener {
    public final ScanSignActivity activity;

    public EraserModeListener(ScanSignActivity penSignActivity) {
        this.activity = penSignActivity;
    }

    @Override
    public void onClick(View v) {

        // Toggle eraser mode
        boolean cardAdjust = !activity.penIcon.isSelected();
        // Passes the opposite of the pen icon's selected state, so a selected icon gives false and
        // an unselected one gives true.
        activity.setPenMode(cardAdjust);
        activity.cardAdjust.setVisibility(View.VISIBLE);
        activity.addTextView.setVisibility(View.GONE);
        activity.drawingContainer.setVisibility(View.GONE);
        activity.cardPreview.setCardBackgroundColor(activity.getResources().getColor(R.color.edittext_grey));
        activity.findViewById(R.id.saveBtn).setVisibility(View.VISIBLE);

        if (activity.colorView.getVisibility() == View.VISIBLE) {
            activity.colorView.setVisibility(View.GONE);
        }

        activity.isSignatureMode = false;
        activity.bottomLayout.setVisibility(View.GONE);

        // Update labels
        activity.eraserLabel.setText("Eraser");
        activity.cardEraser.setVisibility(View.VISIBLE);
    }
}
