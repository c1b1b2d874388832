package app.colorpicker;

import android.graphics.LinearGradient;

/** Receives the colour (or gradient) chosen in a colour picker. */
public interface ColorPickerListener {
    void onColorPicked(int color);

    /**
     * Called when a gradient rather than a single colour is chosen.
     */
    void onShaderChanged(LinearGradient linearGradientShader);
}
