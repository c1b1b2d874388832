package watermarking;

import android.graphics.Bitmap;

/**
 * One watermark to draw: text (size in px, colour) or image, alpha 0-100, rotation in degrees,
 * gravity and margins from the image edges.
 */
public final class WatermarkConfig {
    public Bitmap sourceBitmap;
    public int size;
    public int color;
    public WatermarkGravity gravity;
    public String text;
    public Bitmap image;
    public int alpha;
    public int rotation;
    public int marginX;
    public int marginY;

    public WatermarkConfig() {
    }

    public WatermarkConfig(Bitmap sourceBitmap, int size, int color, WatermarkGravity gravity, String text, Bitmap image,
            int alpha, float rotation, int marginX, int marginY) {
        this.sourceBitmap = sourceBitmap;
        this.size = size;
        this.color = color;
        this.gravity = gravity;
        this.text = text;
        this.image = image;
        this.alpha = alpha;
        this.rotation = (int) rotation;
        this.marginX = marginX;
        this.marginY = marginY;
    }
}
