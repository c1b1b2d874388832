package app.async;

import android.graphics.Bitmap;

/** The full-size picture of a sticker, which BackgroundTask kind 0 scales to the sticker's memory share. */
public class StickerBitmapSource {
    /**
     * Held at full size; each HeaderHolder keeps its own scaled copy.
     */
    public Bitmap bitmap;
}
