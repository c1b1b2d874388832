package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzava;

import q.C0_2;

/**
 * One listener class serving three touch targets; mode picks the branch and target must match its
 * cast.
 */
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
                // The scale detector only sees the event when the gesture detector did not consume
                // it.
                boolean gestureHandled = viewer.gestureDetector.onTouchEvent(event)
                        || viewer.scaleDetector.onTouchEvent(event);
                if (!gestureHandled && event.getAction() != MotionEvent.ACTION_UP) {
                    event.getAction();
                }
                return gestureHandled;
            case 1:
                // The event is forwarded when a delegate is set; false lets the touch continue to
                // other handlers.
                zzava delegate = ((zzu) target).t;
                if (delegate != null) {
                    delegate.zzd(event);
                }
                return false;
            default:
                int action = event.getAction();
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                C0_2 helper = (C0_2) target;

                // A down inside a showing popup's bounds posts the delayed runnable after 250 ms;
                // an up cancels it, so a short tap never fires it.
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow popup = helper.L;
                    if (popup != null && popup.isShowing() && eventX >= 0 && eventX < helper.L.getWidth()
                            && eventY >= 0 && eventY < helper.L.getHeight()) {
                        helper.H.postDelayed(helper.D, 250L);
                        return false;
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    helper.H.removeCallbacks(helper.D);
                    return false;
                }
                return false;
        }
    }
}
