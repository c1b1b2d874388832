package app.imageload;

/**
 * Settings of the drawing brush: opacity 0..1 of a stroke, and whether strokes go straight to the
 * output instead of over the restored base picture.
 */
public class BrushConfig {
    public float opacity;
    public boolean directDraw;
}
