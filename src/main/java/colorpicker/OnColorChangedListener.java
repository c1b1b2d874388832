package colorpicker;

/**
 * Told of each color picked in a color view.
 */
public interface OnColorChangedListener {
    /**
     * Called on every pick, even when the same colour is picked again.
     */
    void onColorChanged(int color);
}
