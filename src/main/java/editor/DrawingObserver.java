package editor;

import androidx.lifecycle.Observer;

import com.ixletra.name_signature.scansign.SignatureScannerActivity;

/** Enables the scanner's undo (kind 0) or redo (kind 1) button while there is a step to take. */
public final class DrawingObserver implements Observer {
    public final SignatureScannerActivity activity;
    public final int kind;

    public DrawingObserver(SignatureScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // A null or non-Boolean value disables the button.
        boolean enabled = Boolean.TRUE.equals(value);
        // Any kind other than 0 drives the redo button.
        if (kind == 0) {
            activity.getBinding().buttonOne.setEnabled(enabled);
        } else {
            activity.getBinding().buttonTwo.setEnabled(enabled);
        }
    }
}
