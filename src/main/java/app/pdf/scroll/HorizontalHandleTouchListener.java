package app.pdf.scroll;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.ixletra.name_signature.JSPdfViewer.ui.PdfScrollBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drags the bottom bar's handle along the viewer's width and scrolls the viewer with it.
 */
public final class HorizontalHandleTouchListener implements View.OnTouchListener {
    public final View parent;
    public final PdfScrollBar scrollBar;
    /** The viewer's width when the bar was set up. */
    public final int trackLength;
    /** Gets the handle's place (0..1) while it is dragged. */
    public final Function1<Float, Unit> onDrag;
    /** Gets the handle's place when it is let go. */
    public final Function1<Float, Unit> onRelease;
    /**
     * True from ACTION_DOWN until UP or CANCEL. While it is set, ScrollSyncListener does not move
     * the handle, so scroll callbacks cannot pull it from under the finger.
     */
    public boolean dragging;
    /**
     * Raw screen x at the press. Raw coordinates stay steady while the handle moves, unlike
     * coordinates local to the moving view.
     */
    private float startRaw;
    private float startPosition;

    public HorizontalHandleTouchListener(View parent, PdfScrollBar scrollBar, int trackLength, Function1<Float, Unit> onDrag, Function1<Float, Unit> onRelease) {
        this.parent = parent;
        this.scrollBar = scrollBar;
        this.trackLength = trackLength;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
    }

    @Override
    public boolean onTouch(View handle, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                this.dragging = true;
                this.startRaw = event.getRawX();
                this.startPosition = handle.getTranslationX();
                // Keeps ancestors such as a scrolling container from taking the gesture over
                // partway through a drag.
                ViewParent viewParent = this.parent.getParent();
                if (viewParent != null) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // room is how far the handle can travel. For example, a track of 1000 and a handle
                // of 100 give 900, so a translation of 450 reports 0.5. A handle as wide as the
                // track or wider gives 0, which reports 0 rather than dividing by zero.
                int room = Math.max(0, this.trackLength - handle.getWidth());
                float position = Math.max(0.0f, Math.min(room, this.startPosition + event.getRawX() - this.startRaw));
                handle.setTranslationX(position);
                this.onDrag.invoke(room == 0 ? 0.0f : position / room);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                this.dragging = false;
                int room = Math.max(0, this.trackLength - handle.getWidth());
                this.onRelease.invoke(room == 0 ? 0.0f : handle.getTranslationX() / room);
                return true;
            }
        }
        // Other actions, such as a second pointer going down, are not consumed.
        return false;
    }

    /** Puts the handle at the given place (0..1) along the track. */
    public void placeHandle(View handle, float fraction) {
        handle.setTranslationX(fraction * Math.max(0, this.trackLength - handle.getWidth()));
    }
}
