/*
 * Refreshes the draw screen's undo and redo buttons each time the history it listens to changes.
 * It reads the two lists in state.history, ignores the value passed to invoke, and enables each
 * button only while its list holds at least one entry.
 */
package drawsign.ui;

import com.ixletra.name_signature.drawsign.DrawSignActivity;

import java.util.ArrayList;

import app.memory.StateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Listener of the drawing history. Kind 2: enables the draw screen's undo and redo buttons. */
public final class HistoryListener implements Function1<Object, Unit> {
    public final int kind;
    public final DrawSignActivity activity;
    public final StateManager state;

    public HistoryListener(int kind, DrawSignActivity activity, StateManager state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Unit invoke(Object changed) {
        // The first list of the pair backs undo, the second backs redo; an empty list disables its
        // button.
        activity.binding().undoButton.setEnabled(((ArrayList) state.history.first).size() != 0);
        activity.binding().redoButton.setEnabled(((ArrayList) state.history.second).size() != 0);
        return Unit.INSTANCE;
    }
}
