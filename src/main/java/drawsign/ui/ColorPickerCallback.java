package drawsign.ui;

import app.colors.ColorOption;

/** Told what the colour picker chose for the drawing: a colour, a gradient, or "clear". */
public interface ColorPickerCallback {
    void onColorSelected(int color);

    /**
     * The picker's clear choice, which carries no colour.
     */
    void onColorCleared();

    void onGradientSelected(ColorOption colorOption);
}
