/*
 * Brings up the soft keyboard for one EditText by calling UiUtils.showKeyboard. It runs on the
 * field's thread, and DialogShowListener posts it there 500 ms after a dialog is shown.
 */
package app.pdf.listeners;

import android.widget.EditText;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import utils.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FocusEditTextRunnable implements Runnable {
    public final int kind;
    public final EditText editText;

    public FocusEditTextRunnable(EditText editText, int i) {
        this.kind = i;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = PdfViewMainActivity.DEFAULT_MODE;
                EditText field = this.editText;
                // Fails fast with an exception if the runnable was built with a null field, before
                // any keyboard call is made.
                Intrinsics.checkNotNullParameter(field, "$field");
                UiUtils.showKeyboard(field);
                break;
            default:
                EditText field2 = this.editText;
                Intrinsics.checkNotNullParameter(field2, "$field");
                UiUtils.showKeyboard(field2);
                break;
        }
    }
}
