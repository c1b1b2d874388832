package drawsign.ui;

import com.ixletra.name_signature.drawsign.DrawSignActivity;
import com.raed.rasmview.state.RasmState;

/** Listener of the drawing history. Kind 2: enables the draw screen's undo and redo buttons. */
public final class HistoryListener implements RasmState.OnStateChangedListener {
    public final int kind;
    public final DrawSignActivity activity;
    public final RasmState state;

    public HistoryListener(int kind, DrawSignActivity activity, RasmState state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onStateChanged(RasmState state) {
        activity.binding().undoButton.setEnabled(state.canCallUndo());
        activity.binding().redoButton.setEnabled(state.canCallRedo());
    }
}
