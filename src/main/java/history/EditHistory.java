package history;

import android.view.View;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The paint screen's undo history: the views put on the picture, one entry per brush stroke
 * (views), and the ones taken back by undo (redoViews).
 */
public final class EditHistory {
    public final ArrayList<View> views = new ArrayList<>();
    public final Stack<View> redoViews = new Stack<>();
    /** Run after each change of the history, when set. */
    public Runnable onChanged;

    /**
     * Does nothing while onChanged is null; callers run it after each change.
     */
    public void notifyChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
