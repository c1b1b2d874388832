/*
 * When a dialog appears, onShow schedules a keyboard request for its text field. It posts a
 * FocusEditTextRunnable to the EditText with a 500 ms delay, and that runnable later calls
 * UiUtils.showKeyboard on the field.
 */
package app.pdf.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Chooses the branch in onShow: 0 posts a runnable of kind 0, and any other value posts one of
     * kind 1.
     */
    public final int kind;
    public final EditText editText;

    public DialogShowListener(EditText editText, int i) {
        this.kind = i;
        this.editText = editText;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                int mode = PdfViewMainActivity.DEFAULT_MODE;
                EditText editText = this.editText;
                editText.postDelayed(new FocusEditTextRunnable(editText, 0), 500L);
                break;
            default:
                EditText editText2 = this.editText;
                editText2.postDelayed(new FocusEditTextRunnable(editText2, 1), 500L);
                break;
        }
    }
}
