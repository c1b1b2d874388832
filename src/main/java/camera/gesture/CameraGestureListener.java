/*
 * Turns Android GestureDetector callbacks into one of two behaviours, picked by which constructor
 * built the listener. Mode 0 drives a ScrollController, and onScroll is the only callback it
 * changes. That method records the gesture's start and latest points, fixes the scroll axis once
 * per start point, and stores a signed pan fraction that ScrollController.computeValue later turns
 * into a value change. Mode 1 serves a TouchHandler and a RangePageChangeListener: each overridden
 * callback rejects null events and returns false, and a single tap up also runs the editor's tap
 * action. Callbacks that the current mode does not handle fall back to the default listener.
 */
package camera.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.otaliastudios.cameraview.CameraView;

import editor.EditorController;
import helper.TapAction;
import kotlin.jvm.internal.Intrinsics;
import app.support.MultiHandler;
import touch.TouchHandler;
import app.ui2.RangePageChangeListener;

final public class CameraGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Holds the ScrollController in mode 0 or the RangePageChangeListener in mode 1; each branch
     * casts it back to the type its mode expects.
     */
    public final Object target;
    /**
     * Holds the MultiHandler in mode 0, whose second element is read as the CameraView, or the
     * TouchHandler in mode 1.
     */
    public final Object owner;
    /**
     * Fixed by the constructor used: 0 for the scroll constructor, 1 for the touch one, so a
     * listener never changes behaviour.
     */
    public final int mode;

    public CameraGestureListener(ScrollController scrollController, MultiHandler multiHandler) {
        this.mode = 0;
        this.target = scrollController;
        this.owner = multiHandler;
    }

    public CameraGestureListener(TouchHandler obj, RangePageChangeListener rangePageChangeListener) {
        this.mode = 1;
        this.target = rangePageChangeListener;
        this.owner = obj;
    }

    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        switch (this.mode) {
            case 0:
                ScrollController.LOG.i("onScroll:", "distanceX=" + distanceX, "distanceY=" + distanceY);
                boolean result = false;
                // Without both events there is nothing to measure, so the scroll is reported
                // unhandled and the controller is left untouched.
                if (event1 != null && event2 != null) {
                    result = true;
                    float x = event1.getX();
                    ScrollController controller = (ScrollController) target;
                    boolean vertical;
                    // While the gesture still starts at the stored first point, the axis already
                    // chosen is kept, so a drifting scroll cannot flip axes mid-gesture; any
                    // stored type other than SCROLL_HORIZONTAL counts as vertical.
                    if (x == controller.points[0].x && event1.getY() == controller.points[0].y) {
                        vertical = controller.gestureType != GestureType.SCROLL_HORIZONTAL;
                    } else {
                        // A new start point picks the axis from the larger distance, and equal
                        // distances count as horizontal: distanceX=3 with distanceY=5 gives
                        // vertical. The start point is then stored so later calls keep this axis.
                        vertical = Math.abs(distanceX) < Math.abs(distanceY);
                        controller.gestureType = vertical ? GestureType.SCROLL_VERTICAL : GestureType.SCROLL_HORIZONTAL;
                        controller.points[0].set(event1.getX(), event1.getY());
                    }
                    // The second point tracks the latest position on every handled scroll.
                    controller.points[1].set(event2.getX(), event2.getY());
                    MultiHandler handler = (MultiHandler) owner;
                    // Divides the distance by the view size on the chosen axis: distanceY=50 on a
                    // 1000-pixel-high view gives 0.05.
                    controller.panFactor = vertical ? distanceY / ((float) ((CameraView) handler.second).getHeight()) : distanceX / ((float) ((CameraView) handler.second).getWidth());
                    // Only the horizontal fraction is negated: distanceX=20 on a 400-pixel-wide
                    // view stores -0.05.
                    controller.panFactor = vertical ? controller.panFactor : -controller.panFactor;
                    // Set after every handled scroll; nothing in this listener clears it.
                    controller.active2 = true;
                }
                return result;
            default:
                // Mode 1 throws on null events but leaves scrolls unhandled.
                Intrinsics.checkNotNullParameter(event1, "event1");
                Intrinsics.checkNotNullParameter(event2, "event2");
                ((TouchHandler) owner).getClass();
                return false;
        }
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(event1, "event1");
                Intrinsics.checkNotNullParameter(event2, "event2");
                ((TouchHandler) this.owner).getClass();
                return false;
            default:
                // Mode 0 leaves flings to the default listener.
                return super.onFling(event1, event2, velocityX, velocityY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(event, "event");
                ((TouchHandler) this.owner).getClass();
                return false;
            default:
                return super.onSingleTapConfirmed(event);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(event, "event");
                ((TouchHandler) this.owner).getClass();
                return false;
            default:
                return super.onDoubleTap(event);
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(event, "event");
                ((TouchHandler) this.owner).getClass();
                return false;
            default:
                return super.onDoubleTapEvent(event);
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(event, "e");
                ((TouchHandler) this.owner).getClass();
                return false;
            default:
                // In mode 0, down events get the default listener result.
                return super.onDown(event);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        switch (this.mode) {
            case 1:
                // Besides the null check, a tap up runs the tap action of the EditorController
                // reached through the page change listener, yet false is still returned.
                Intrinsics.checkNotNullParameter(event, "e");
                ((TapAction) ((EditorController) ((RangePageChangeListener) this.target).getTarget()).tapAction).perform();
                ((TouchHandler) this.owner).getClass();
                return false;
            default:
                return super.onSingleTapUp(event);
        }
    }
}
