/*
 * Click handler for the password button that opens Pdf2DocActivity's password dialog for the
 * current pdfUri. It passes the file name, bytes and MIME type along, so PasswordDialogListener
 * can upload them once a password is accepted. Nothing happens when no PDF URI is set.
 */
package doc2pdf.handlers;

import android.net.Uri;
import android.view.View;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

public final class SaveFileClickListener implements View.OnClickListener {
    public final Pdf2DocActivity activity;
    public final String fileName;
    public final byte[] inputData;
    public final String mimeType;

    public SaveFileClickListener(Pdf2DocActivity activity, String fileName, byte[] inputData, String mimeType) {
        super();
        this.activity = activity;
        this.fileName = fileName;
        this.inputData = inputData;
        this.mimeType = mimeType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Pdf2DocActivity pdf2DocActivity = this.activity;
        // These non-null checks on the activity and the three stored values throw before any
        // dialog is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
        String fileName = this.fileName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "$fileName");
        byte[] inputData = this.inputData;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputData, "$inputData");
        String mimeType = this.mimeType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mimeType, "$mimType");
        // pdfUri is read at click time rather than at construction, so the dialog uses whichever
        // PDF is current at that moment.
        Uri uri = pdf2DocActivity.pdfUri;
        if (uri != null) {
            pdf2DocActivity.showPasswordDialog(uri, fileName, inputData, mimeType);
        }
    }
}
