// Stand-in for com.raed.rasmview.state.RasmState (RasmView, not served here).
// Undo/redo history of a drawing as snapshots of its pixels, with listeners told after each change.
package com.raed.rasmview.state;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class RasmState {
    public interface OnStateChangedListener {
        void onStateChanged(RasmState state);
    }

    /** Restores a snapshot into the drawing. */
    public interface Target {
        Bitmap snapshot();

        void restore(Bitmap snapshot);
    }

    private final ArrayList<Bitmap> past = new ArrayList<>();
    private final ArrayList<Bitmap> future = new ArrayList<>();
    private final LinkedHashSet<OnStateChangedListener> listeners = new LinkedHashSet<>();
    private final Target target;

    public RasmState(Target target) {
        this.target = target;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnStateChangedListener(OnStateChangedListener listener) {
        listeners.remove(listener);
    }

    public boolean canCallUndo() {
        return !past.isEmpty();
    }

    public boolean canCallRedo() {
        return !future.isEmpty();
    }

    /** Records the drawing as it is before a change. */
    public void save() {
        past.add(target.snapshot());
        future.clear();
        notifyListeners();
    }

    public void undo() {
        if (past.isEmpty()) {
            return;
        }
        future.add(target.snapshot());
        target.restore(past.remove(past.size() - 1));
        notifyListeners();
    }

    public void redo() {
        if (future.isEmpty()) {
            return;
        }
        past.add(target.snapshot());
        target.restore(future.remove(future.size() - 1));
        notifyListeners();
    }

    public void reset() {
        past.clear();
        future.clear();
        notifyListeners();
    }

    private void notifyListeners() {
        for (OnStateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(this);
        }
    }
}
