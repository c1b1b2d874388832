package callbacks;

/** Changes made in the watermark option controls (colour slider, text field). */
public interface WatermarkListener {
    /**
     * Called on every change of the colour slider with its current value.
     */
    void onProgressChanged(int progress);

    void onTextChanged(String text);

    void onCleared();

    void onColorReset();
}
