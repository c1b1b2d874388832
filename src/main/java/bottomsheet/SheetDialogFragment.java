package bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import fragment.BaseDialogFragment;

/** A dialog fragment shown as a bottom sheet. */
public class SheetDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme() passes the fragment's theme. A value of 0 lets the dialog use its default
        // bottom-sheet theme.
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
