package app.stamps;

import app.imageload.TouchPoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Stamp which is used as a paint brush.
 */
public abstract class Stamp {

    // Rotation in degrees.
    public final int rotation;
    // Scale of the random rotation added to each stamp.
    public final float jitter;

    /**
     * Bound once to the target bitmap; every stamp call draws through this canvas and overwrites
     * its matrix.
     */
    public final Canvas canvas;

    // Re-usable objects to reduce allocations.
    public final RectF bounds;
    /**
     * Shared across calls, so stamp is not reentrant and should run on one thread.
     */
    public final Matrix matrix;

    /**
     * Creates a stamp onto the given bitmap.
     *
     * @param bitmap   Target bitmap.
     * @param rotation Rotation in degrees.
     * @param jitter   Scale of the random rotation added to each stamp.
     */
    public Stamp(Bitmap bitmap, int rotation, float jitter) {
        this.rotation = rotation;
        this.jitter = jitter;
        canvas = new Canvas(bitmap);
        bounds = new RectF();
        matrix = new Matrix();
    }

    /**
     * Returns the width of the stamp in pixels.
     */
    public abstract int getWidth();

    /**
     * Returns the height of the stamp in pixels.
     */
    public abstract int getHeight();

    /**
     * Draws the stamp at the origin of the given canvas.
     */
    public abstract void draw(Canvas canvas);

    /**
     * Stamp at the position specified by the given touch event.
     *
     * @param event        The touch event.
     * @param affectedArea If not null, receives the area affected by the stamp.
     */
    public final void stamp(TouchPoint event, Rect affectedArea) {
        // Steps apply in reverse: the brush is first centred on its origin, then rotated, then
        // moved to the touch point.
        matrix.reset();
        matrix.setTranslate(event.x, event.y);
        // Jitter scales a random angle in [-180, 180); jitter 0.5 with rotation 30 gives 30 plus
        // up to 90 either way.
        float rotationWithJitter = rotation + ((float) Math.random() * 360 - 180) * jitter;
        matrix.preRotate(rotationWithJitter);
        // Centres the brush so rotation turns it about its middle and the touch point lands on its
        // centre.
        matrix.preTranslate(-getWidth() / 2F, -getHeight() / 2F);
        // Draw on canvas following the matrix transformation.
        canvas.setMatrix(matrix);
        draw(canvas);
        // Optional: report the area affected by drawing the shape on the canvas.
        if (null != affectedArea) {
            // Maps the unrotated brush box through the same matrix, giving the axis-aligned box of
            // the rotated stamp.
            bounds.set(0,0, getWidth(), getHeight());
            matrix.mapRect(bounds);
            // Left and top are truncated and right and bottom rounded up, so the integer box
            // covers every touched pixel for non-negative coordinates.
            affectedArea.set((int) bounds.left, (int) bounds.top, (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
        }
    }
}
