/*
 * Builds a vertical layout in code with a text field, prefilled from the "text" argument, and two
 * buttons. Either button sends the field's current text to the host activity, cast to
 * WatermarkHost, with WatermarkType.Text or WatermarkType.Image, and then closes the sheet.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.watermark.WatermarkType;
import bottomsheet.SheetDialogFragment;

/**
 * Bottom sheet to type the watermark text (argument "text") or to choose an image watermark
 * instead; the choice goes to the host activity (a WatermarkHost).
 */
public final class WatermarkTextDialogFragment extends SheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(requireContext());
        // A missing argument gives null, which setText shows as an empty field.
        input.setText(requireArguments().getString("text"));
        layout.addView(input);
        Button textButton = new Button(requireContext());
        textButton.setText("Use text");
        // The host is cast at tap time, so a host that is not a WatermarkHost fails only when a
        // button is pressed.
        textButton.setOnClickListener(v -> {
            ((WatermarkHost) requireActivity()).onWatermarkSelected(WatermarkType.Text, input.getText().toString());
            dismiss();
        });
        layout.addView(textButton);
        Button imageButton = new Button(requireContext());
        imageButton.setText("Use image");
        imageButton.setOnClickListener(v -> {
            ((WatermarkHost) requireActivity()).onWatermarkSelected(WatermarkType.Image, input.getText().toString());
            dismiss();
        });
        layout.addView(imageButton);
        return layout;
    }
}
