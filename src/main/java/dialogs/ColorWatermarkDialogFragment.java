/*
 * Builds an AlertDialog around a ColorView and routes its result to the hosting activity by
 * checking the host's type when each event fires. A picked colour goes to the first matching
 * interface, in the order ColorPickerCallback, ColorPickerListener, WatermarkListener, and the
 * dialog then closes. Clear calls the matching reset method. A host that matches none gets no call
 * at all, though the dialog still closes.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixletra.name_signature.color_tool.color_picker.ColorView;

/**
 * Colour picker dialog: a ColorView whose chosen colour goes to the hosting activity (a
 * drawsign.ui.ColorPickerCallback, a colorpicker.ColorPickerListener or, on the PDF watermark
 * screen, a callbacks.WatermarkListener); "Clear" tells the host
 * to go back to its default.
 */
public class ColorWatermarkDialogFragment extends DialogFragment {

    public static ColorWatermarkDialogFragment newInstance() {
        return new ColorWatermarkDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ColorView colorView = new ColorView(requireActivity(), null);
        colorView.setColorViewListener(color -> {
            Object host = requireActivity();
            // Only the first match is called, so a host that implements several of these
            // interfaces hears from just one.
            if (host instanceof drawsign.ui.ColorPickerCallback) {
                ((drawsign.ui.ColorPickerCallback) host).onColorSelected(color);
            } else if (host instanceof colorpicker.ColorPickerListener) {
                ((colorpicker.ColorPickerListener) host).onColorSelected(color);
            } else if (host instanceof callbacks.WatermarkListener) {
                ((callbacks.WatermarkListener) host).onProgressChanged(color);
            }
            // Runs after any match or none, so picking a colour always closes the dialog.
            dismiss();
        });
        return new AlertDialog.Builder(requireActivity())
                .setView(colorView)
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton("Clear", (dialog, which) -> {
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached by the time the button is pressed.
                    Object host = requireActivity();
                    if (host instanceof drawsign.ui.ColorPickerCallback) {
                        ((drawsign.ui.ColorPickerCallback) host).onColorCleared();
                    } else if (host instanceof colorpicker.ColorPickerListener) {
                        ((colorpicker.ColorPickerListener) host).onReset();
                    } else if (host instanceof callbacks.WatermarkListener) {
                        ((callbacks.WatermarkListener) host).onColorReset();
                    }
                })
                .create();
    }
}
