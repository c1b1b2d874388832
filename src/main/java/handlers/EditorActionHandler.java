/*
 * On the keyboard's search action, starts a find in the viewer page's script using the field's
 * text and consumes the event.
 */
package handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import script.ScriptBridge;

/**
 * The find field's search key (kind 0) looks for the typed text in the document.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final PdfViewMainActivity activity;
    public final int kind;

    public EditorActionHandler(PdfViewMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action id returns false, which leaves the event to the TextView's default
        // handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        ScriptBridge.evaluate(this.activity.getPdfViewer().webView,
                ScriptBridge.buildCall("startFind", new Object[]{view.getText().toString()}, null));
        return true;
    }
}
