package colorpicker;

import app.colors.ColorOption;

/** Told what the colour picker dialog chose: a plain colour, a colour option (gradient), or reset. */
public interface ColorPickerListener {
    void onColorSelected(int color);

    /**
     * Gradients arrive here rather than through onColorSelected, as they are not a single int.
     */
    void onOptionSelected(ColorOption colorOption);

    void onReset();
}
