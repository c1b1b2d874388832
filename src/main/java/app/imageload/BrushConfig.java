package app.imageload;

/**
 * Settings of the drawing brush: opacity 0..1 of a stroke, and whether strokes go straight to the
 * output instead of over the restored base picture.
 * Size, flow and opacity are fractions in (0, 1]; size is relative to the drawing's shorter side.
 */
public class BrushConfig {
    public float size = 0.25f;
    public float flow = 1.0f;
    /**
     * opacity is written directly. Only size and flow go through checking setters.
     */
    public float opacity = 1.0f;
    public boolean directDraw;
    /** Softness of the stroke edge, 0 for a hard edge. */
    public float blur;

    public void setSize(float size) {
        // Accepts 0 < size <= 1, e.g. 1.0 is accepted and 0 throws.
        if (size <= 0f || size > 1f) {
            throw new IllegalArgumentException("size must be > 0 and <= 1");
        }
        this.size = size;
    }

    public void setFlow(float flow) {
        // Same bounds as size: 1.0 is accepted and 0 throws.
        if (flow <= 0f || flow > 1f) {
            throw new IllegalArgumentException("flow must be > 0 and <= 1");
        }
        this.flow = flow;
    }
}
