/*
 * Zooms a DrawingView from pinch steps by multiplying its scaleFactor, clamped to 0.1–10, and
 * moving its drawing translation so the content point under the pinch focus stays still, then
 * redrawing.
 */
package gestures;

import android.view.ScaleGestureDetector;

import com.ixletra.name_signature.custom.DrawingView;

/** Pinch listener; kind 3 zooms a DrawingView about the pinch centre. */
public final class CancelListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // target must be a DrawingView, or the cast throws ClassCastException.
        DrawingView view = (DrawingView) target;
        float factor = detector.getScaleFactor();
        float newScale = Math.max(0.1f, Math.min(view.scaleFactor * factor, 10.f));
        // Turns the clamped scale back into a step. For example, scaleFactor 2 and step 6 give 12,
        // which clamps to 10, so the step becomes 5.
        factor = newScale / view.scaleFactor;
        // keeps the point under the fingers in place
        view.drawingTranslationX = detector.getFocusX() - (detector.getFocusX() - view.drawingTranslationX) * factor;
        view.drawingTranslationY = detector.getFocusY() - (detector.getFocusY() - view.drawingTranslationY) * factor;
        view.scaleFactor = newScale;
        view.invalidate();
        return true;
    }
}
