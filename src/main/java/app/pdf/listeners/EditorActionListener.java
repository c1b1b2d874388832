/*
 * Submits a dialog's text field when the keyboard action key with id 2 is pressed. It reads the
 * EditText's current text and hands it, together with the dialog, to a SelectionCallback. For
 * every other action it returns false, so the default handling of that action continues.
 */
package app.pdf.listeners;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import kotlin.jvm.functions.Function2;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Must be a SelectionCallback. onEditorAction casts it before it checks the action id, so any
     * other Function2 fails with ClassCastException on the first editor action of any kind.
     */
    public final Function2 handler;
    public final EditText editText;
    public final AlertDialog argument;

    public EditorActionListener(Function2 handler, EditText editText, AlertDialog argument, int i) {
        this.kind = i;
        this.handler = handler;
        this.editText = editText;
        this.argument = argument;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                int mode = PdfViewMainActivity.DEFAULT_MODE;
                SelectionCallback callback = (SelectionCallback) this.handler;
                // Action id 2 is the "Go" IME action.
                if (i == 2) {
                    callback.invoke(this.editText.getText().toString(), this.argument);
                    // Returning true consumes the action, so the key has no further effect after
                    // the callback has run.
                    return true;
                }
                return false;
            default:
                SelectionCallback callback2 = (SelectionCallback) this.handler;
                if (i == 2) {
                    callback2.invoke(this.editText.getText().toString(), this.argument);
                    return true;
                }
                return false;
        }
    }
}
