package watermarking;

/** Where a watermark goes on the image; TILE repeats it over the whole image. */
public enum WatermarkGravity {
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, TILE
}
