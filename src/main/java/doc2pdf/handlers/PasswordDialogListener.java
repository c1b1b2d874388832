/*
 * Checks the password typed into a dialog by opening the PDF at pdfUri with Pdfium. On success it
 * stores the password on the activity, hides the password controls with Pdf2DocUiRunnable step 1
 * and uploads the file bytes. On failure it shows a toast and reopens the password dialog with the
 * same arguments, which repeats the cycle. The document is opened only as a test and is closed
 * straight away.
 */
package doc2pdf.handlers;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.EditText;
import android.widget.Toast;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public final class PasswordDialogListener implements DialogInterface.OnClickListener {
    public final EditText passwordField;
    public final Pdf2DocActivity activity;
    public final Uri pdfUri;
    public final String fileName;
    public final byte[] inputData;
    public final String mimeType;

    public PasswordDialogListener(EditText passwordField, Pdf2DocActivity activity, Uri pdfUri, String fileName, byte[] inputData, String mimeType) {
        super();
        this.passwordField = passwordField;
        this.activity = activity;
        this.pdfUri = pdfUri;
        this.fileName = fileName;
        this.inputData = inputData;
        this.mimeType = mimeType;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditText editText = this.passwordField;
        Pdf2DocActivity pdf2DocActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
        Uri uri = this.pdfUri;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "$pdfUri");
        String fileName = this.fileName;
        byte[] inputData = this.inputData;
        String mimeType = this.mimeType;
        // The text is read once, so the same string is both tested and stored.
        String passwordText = editText.getText().toString();
        PdfiumCore pdfiumCore = new PdfiumCore(pdf2DocActivity);
        PdfDocument pdfDocument = null;
        // opening the document with the entered password verifies it
        try {
            // A null descriptor skips the test and leaves pdfDocument null; the password is then
            // accepted and the upload still proceeds.
            ParcelFileDescriptor descriptor = pdf2DocActivity.getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor != null) {
                pdfDocument = pdfiumCore.newDocument(descriptor, passwordText);
            }
        } catch (IOException | IllegalStateException unused) {
            Toast.makeText(pdf2DocActivity, "Password is incorrect, please try again", Toast.LENGTH_SHORT).show();
            pdf2DocActivity.showPasswordDialog(uri, fileName, inputData, mimeType);
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
        if (pdfDocument != null) {
            // Closed immediately, since only whether the open succeeded matters.
            pdfiumCore.closeDocument(pdfDocument);
        }
        pdf2DocActivity.passwordText = passwordText;
        pdf2DocActivity.runOnUiThread(new Pdf2DocUiRunnable(pdf2DocActivity, 1));
        // Dialog clicks arrive on the UI thread, so the hide task posted just above runs at once,
        // before uploadFile is called.
        pdf2DocActivity.uploadFile(fileName, inputData, mimeType);
    }
}
