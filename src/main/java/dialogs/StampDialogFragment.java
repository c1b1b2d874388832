/*
 * Shows STAMPS as a list. A tap sends WatermarkType.Text with that string to the host activity,
 * which must implement WatermarkHost or the cast throws ClassCastException.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.watermark.WatermarkType;
import fragment.BaseDialogFragment;

/** A list of ready-made stamp texts; the chosen one becomes the text watermark. */
public final class StampDialogFragment extends BaseDialogFragment {
    /**
     * The list is shown and looked up by the same index, so the text sent always matches the row
     * tapped.
     */
    public static final String[] STAMPS = {"APPROVED", "CONFIDENTIAL", "COPY", "DRAFT", "PAID", "SAMPLE"};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setItems(STAMPS, (dialog, which) ->
                        ((WatermarkHost) requireActivity()).onWatermarkSelected(WatermarkType.Text, STAMPS[which]))
                .create();
    }
}
