package drawing;

import android.view.View;
import android.view.ViewGroup;

import history.EditHistory;

import ja.burhanrashid52.photoeditor.BrushViewChangeListener;
import ja.burhanrashid52.photoeditor.DrawingView;

/**
 * Keeps the paint screen's history in step with the editor's drawing view: each finished stroke
 * is recorded, and a stroke removed by the drawing view moves to the redo stack.
 */
public final class EditLayer implements BrushViewChangeListener {
    public final EditHistory history;
    /** The editor view that holds the picture and the added views. */
    public final ViewGroup container;
    public Object listener;

    public EditLayer(EditHistory history, ViewGroup container) {
        this.history = history;
        this.container = container;
    }

    @Override
    public void onViewAdd(DrawingView drawingView) {
        // A new stroke discards only the top redo entry, not the whole redo stack.
        if (history.redoViews.size() > 0) {
            history.redoViews.pop();
        }
        history.views.add(drawingView);
        history.notifyChanged();
    }

    @Override
    public void onViewRemoved(DrawingView drawingView) {
        // The stroke the drawing view dropped is taken to be the last entry in views.
        if (history.views.size() > 0) {
            View removed = history.views.remove(history.views.size() - 1);
            // A drawing view stays in the container. Any other view is taken out of it here.
            if (!(removed instanceof DrawingView)) {
                container.removeView(removed);
            }
            history.redoViews.push(removed);
        }
        // Listeners are told even when views was empty and nothing moved.
        history.notifyChanged();
    }

    @Override
    public void onStartDrawing() {
    }

    @Override
    public void onStopDrawing() {
    }
}
