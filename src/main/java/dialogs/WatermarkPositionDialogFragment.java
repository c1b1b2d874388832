/*
 * Offers POSITIONS as single-choice items with the current one checked. A tap stores the index on
 * ImageWatermarkActivity, redraws the watermark and closes the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ixletra.name_signature.activities.ImageWatermarkActivity;

import fragment.BaseDialogFragment;

/** Choice of the watermark position (argument "param1" = the current index). */
public final class WatermarkPositionDialogFragment extends BaseDialogFragment {
    /**
     * The activity stores the index, not the label, so 9 means Tile; reordering the array changes
     * what each gravityIndex value means.
     */
    public static final String[] POSITIONS = {"Top left", "Top center", "Top right", "Center left", "Center",
            "Center right", "Bottom left", "Bottom center", "Bottom right", "Tile"};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getInt gives 0 when the argument is missing, which checks Top left.
        int current = requireArguments().getInt("param1");
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(POSITIONS, current, (dialog, which) -> {
                    ImageWatermarkActivity activity = (ImageWatermarkActivity) requireActivity();
                    activity.gravityIndex = which;
                    // Passes the activity's own current angle, size, alpha and colour, so only the
                    // position changes.
                    activity.applyWatermark(activity.rotationAngle, activity.watermarkSize, activity.alpha, activity.textColor);
                    dialog.dismiss();
                })
                .create();
    }
}
