/*
 * One touch listener whose mode, chosen at construction, decides what the untyped target is. Mode
 * 0 feeds a page viewer's gesture and scale detectors, and only this mode can report an event as
 * consumed. Mode 1 passes events to the object in a zzu target's t field. Every other mode manages
 * a ListPopupWindow's resize task.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzava;

import android.os.Handler;

import androidx.appcompat.widget.ListPopupWindow;

public final class MultiModeTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int mode;

    public MultiModeTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                event.getActionMasked();
                PageViewer viewer = (PageViewer) target;
                // Because of ||, the scale detector sees the event only when the gesture detector
                // did not handle it.
                boolean gestureHandled = viewer.gestureDetector.onTouchEvent(event)
                        || viewer.scaleDetector.onTouchEvent(event);
                if (!gestureHandled && event.getAction() != MotionEvent.ACTION_UP) {
                    event.getAction();
                }
                return gestureHandled;
            case 1:
                zzava delegate = ((zzu) target).t;
                if (delegate != null) {
                    delegate.zzd(event);
                }
                // Returning false lets the view keep handling the event as usual.
                return false;
            default:
                int action = event.getAction();
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                ListPopupWindow helper = (ListPopupWindow) target;
                // The list popup keeps its popup, handler and resize task in non-public members.
                PopupWindow popup = (PopupWindow) member(helper, "mPopup");
                Handler handler = (Handler) member(helper, "mHandler");
                Runnable resize = (Runnable) member(helper, "mResizePopupRunnable");

                // A press inside a showing popup's bounds schedules the resize task 250 ms later,
                // and a release cancels it. Other presses change nothing.
                if (action == MotionEvent.ACTION_DOWN) {
                    if (popup != null && popup.isShowing() && eventX >= 0 && eventX < popup.getWidth()
                            && eventY >= 0 && eventY < popup.getHeight()) {
                        handler.postDelayed(resize, 250L);
                        return false;
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(resize);
                    return false;
                }
                return false;
        }
    }

    /**
     * Reads a declared ListPopupWindow field by name through reflection. A missing or unreadable
     * field surfaces as an IllegalStateException on the first touch.
     */
    private static Object member(ListPopupWindow popupWindow, String name) {
        try {
            java.lang.reflect.Field field = ListPopupWindow.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(popupWindow);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
