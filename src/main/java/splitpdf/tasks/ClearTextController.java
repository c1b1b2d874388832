package splitpdf.tasks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;

import splitmodel.SplitMode;

/**
 * Follows the split mode: records it on the activity, clears the selection text and marks the
 * range option tab as the selected one of the two option views.
 */
public final class ClearTextController implements Observer<SplitMode> {
    public final SplitPdfPagesActivity activity;
    public final TextView selectionText;
    public final TextView rangeOptionView;
    public final TextView extractOptionView;

    public ClearTextController(SplitPdfPagesActivity activity, TextView selectionText, TextView rangeOptionView, TextView extractOptionView) {
        this.activity = activity;
        this.selectionText = selectionText;
        this.rangeOptionView = rangeOptionView;
        this.extractOptionView = extractOptionView;
    }

    @Override
    public void onChanged(SplitMode mode) {
        // A null value is ignored, so the last mode and the selection text are kept.
        if (mode == null) {
            return;
        }
        this.activity.splitMode = mode;
        // The selection text is cleared on every change, even when the same mode is posted again.
        this.selectionText.setText("");
        // The range tab is marked selected and the extract tab cleared whatever mode arrives.
        this.rangeOptionView.setSelected(true);
        this.extractOptionView.setSelected(false);
    }
}
