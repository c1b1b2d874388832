/*
 * Sends the text typed into a password field to a channel when a dialog button is pressed. The
 * channel links the dialog to the code that waits for the password. The mode picks one of four
 * branches that all read the field and offer its text in the same way.
 */
package app.signature.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

public final class PasswordDialogClickListener implements DialogInterface.OnClickListener {
    public final kotlinx.coroutines.channels.Channel controller;
    /**
     * Read at click time, not at construction, so the password sent is whatever the field holds
     * when the button is pressed.
     */
    public final EditText text;
    public final int i;

    public PasswordDialogClickListener(EditText editText, kotlinx.coroutines.channels.Channel pdfLock, int i) {
        this.i = i;
        this.text = editText;
        this.controller = pdfLock;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        kotlinx.coroutines.channels.SendChannel lock = this.controller;
        EditText text = this.text;
        // Modes 0, 1 and 2 have their own branches, and every other value takes the default; all
        // of them behave the same.
        switch (i) {
            case 0: {

                int i = SignCameraScannerActivity.ZERO_VALUE;
                // An empty field gives the empty string, never null, so the receiver gets "" here
                // and not the null that PasswordDialogCancelListener sends.
                String passwordString = text.getText().toString();
                // A non-suspending send: if the channel has no room or no receiver ready, the
                // password is dropped and offer returns false.
                Object result = lock.offer(passwordString);
                boolean failed = Boolean.FALSE.equals(result);
                return;
            }
            case 1: {
                int i = WatermarkActivity.DEFAULT_FLAGS;
                String passwordString = text.getText().toString();
                Object result = lock.offer(passwordString);
                boolean failed = Boolean.FALSE.equals(result);
                return;
            }
            case 2: {
                int i = AddPdfPageNumbersActivity.ZERO_INDEX;
                String passwordString = text.getText().toString();
                Object result = lock.offer(passwordString);
                boolean failed = Boolean.FALSE.equals(result);
                return;
            }
            default: {
                int i = SplitPdfPagesActivity.DEFAULT_FLAG;
                String passwordString = text.getText().toString();
                Object result = lock.offer(passwordString);
                boolean failed = Boolean.FALSE.equals(result);
                return;
            }
        }
    }
}
