package dialogs;

import app.watermark.WatermarkType;

/** The screen the watermark text dialog reports to. */
public interface WatermarkHost {
    /**
     * For Image, text is whatever the text field held at the time of the choice.
     */
    void onWatermarkSelected(WatermarkType type, String text);
}
