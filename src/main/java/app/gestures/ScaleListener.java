package app.gestures;

import android.view.ScaleGestureDetector;
import android.view.View;

import app.listeners.PageViewer;

/**
 * Pinch zoom of a document page (kind 1): scales the page view from its top-left corner between
 * 1x and 4x, keeps the pinch centre under the fingers, and renders the page afresh at the new scale
 * when the pinch ends.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final Object owner;

    public ScaleListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        PageViewer pageViewer = (PageViewer) this.owner;
        float oldScale = pageViewer.scaleFactor;
        // Clamped to [minScale, 4], e.g. a scale of 3.5 times a pinch of 1.5 gives 5.25, which is
        // held at 4.
        float newScale = Math.max(pageViewer.minScale, Math.min(oldScale * detector.getScaleFactor(), 4.0f));
        // Returning true while at a limit still consumes the step, so the detector measures the
        // next factor from here.
        if (newScale == oldScale) {
            return true;
        }
        View page = pageViewer.pageView;
        // A top-left pivot makes the scaled size just width * scale, which the scroll bounds below
        // rely on.
        page.setPivotX(0.0f);
        page.setPivotY(0.0f);
        page.setScaleX(newScale);
        page.setScaleY(newScale);
        pageViewer.scaleFactor = newScale;
        // How far the scaled page overhangs the container, and 0 when it fits.
        pageViewer.maxScrollX = Math.max(0, Math.round(page.getWidth() * newScale - pageViewer.scrollContainer.getWidth()));
        pageViewer.maxScrollY = Math.max(0, Math.round(page.getHeight() * newScale - pageViewer.scrollContainer.getHeight()));
        // The pinch centre in content coordinates before the zoom.
        float focusX = detector.getFocusX() + pageViewer.scrollContainer.getScrollX();
        float focusY = detector.getFocusY() + pageViewer.scrollContainer.getScrollY();
        float ratio = newScale / oldScale;
        // Scales the content focus by the ratio and subtracts its screen offset, so it stays under
        // the fingers. Focus 100 on screen with scroll 200 at ratio 2 gives (300 * 2) - 100 = 500.
        pageViewer.scrollToClamped(Math.round(focusX * ratio - detector.getFocusX()),
                Math.round(focusY * ratio - detector.getFocusY()));
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        ((PageViewer) this.owner).startRender();
    }
}
