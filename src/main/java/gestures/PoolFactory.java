package gestures;

import android.graphics.Matrix;

import app.messaging.ComponentContainer;

/**
 * Two-finger scroll callback of a transform gesture (kind 0): the scroll pans the gesture's
 * transformation matrix (ComponentContainer kind 2, matrix in first).
 */
public final class PoolFactory implements GestureHandler {
    /**
     * target must be a ComponentContainer whose first is a Matrix; kind is not checked.
     */
    public final int kind;
    public final Object target;

    public PoolFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Unboxing throws on a null Float.
     */
    @Override
    public void onTwoFingerScroll(Float scrollX, Float scrollY) {
        // Scroll distances run against the finger movement, so the matrix moves the other way.
        ((Matrix) ((ComponentContainer) this.target).first).postTranslate(-scrollX, -scrollY);
    }
}
