package app.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on an element (kind 0): keeps where inside the element the finger went down, which a drag
 * then uses as its grip. The touch goes on to the view.
 */
public final class NewFolderListener implements View.OnTouchListener {
    public final EditableElement element;
    public final int kind;

    public NewFolderListener(EditableElement element, int kind) {
        this.element = element;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN records the grip, in the view's own coordinates.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.element.offsetX = event.getX();
            this.element.offsetY = event.getY();
        }
        // Returning false leaves the event to the view, so focus, clicks and long press still
        // work.
        return false;
    }
}
