package colorpicker;

import app.colorpicker.ColorPickerListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;

/** Bottom sheet with a colour view; the chosen colour goes to colorListener. */
public class ColorPickerSheet extends BottomSheetDialogFragment {
    public ColorPickerListener colorListener;
    public ColorView colorPicker;

    /**
     * Lets listeners outside the fragment close the sheet.
     */
    public void dismissSheet() {
        dismiss();
    }
}
