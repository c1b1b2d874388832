package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import fragment.BaseDialogFragment;

/**
 * A titled slider (arguments title, currentProgress, minProgress, maxProgress); changes go to
 * the host activity, which must be a SeekBar.OnSeekBarChangeListener and reads this dialog's tag.
 */
public final class SeekBarDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        SeekBar seekBar = new SeekBar(requireContext());
        seekBar.setMax(args.getInt("maxProgress", 100));
        // setMin exists only from API 26. On older versions the slider starts at 0, whatever
        // minProgress says.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            seekBar.setMin(args.getInt("minProgress", 0));
        }
        // The progress is set after the range, so it is clamped to the minimum and maximum just
        // applied.
        seekBar.setProgress(args.getInt("currentProgress", 0));
        // The host activity must implement the listener, or this cast throws when the dialog is
        // created.
        seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) requireActivity());
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setView(seekBar)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
