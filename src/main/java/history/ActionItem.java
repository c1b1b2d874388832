package history;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** One step of the drawing history: the whole picture after the step, and the area it touched. */
public final class ActionItem {
    public final Bitmap bitmap;
    public final Rect rect;

    /**
     * Keeps the bitmap it is given without copying it.
     */
    public ActionItem(Bitmap bitmap, Rect rect) {
        this.bitmap = bitmap;
        this.rect = rect;
    }
}
