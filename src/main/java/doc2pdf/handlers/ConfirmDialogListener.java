/*
 * Dialog click handler that, whichever button is pressed, posts a kind-0 MultiTaskRunnable to the
 * UI thread. That task shows the activity's password container and button. The file name, bytes
 * and MIME type are passed through unchanged, and the button index is not used.
 */
package doc2pdf.handlers;

import android.content.DialogInterface;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Pdf2DocActivity activity;
    public final String fileName;
    public final byte[] inputData;
    public final String mimeType;

    public ConfirmDialogListener(Pdf2DocActivity activity, String fileName, byte[] inputData, String mimeType) {
        super();
        this.activity = activity;
        this.fileName = fileName;
        this.inputData = inputData;
        this.mimeType = mimeType;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Pdf2DocActivity pdf2DocActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
        String fileName = this.fileName;
        byte[] inputData = this.inputData;
        String mimeType = this.mimeType;
        // runOnUiThread runs the task at once when already on the main thread and queues it
        // otherwise, so the view changes in MultiTaskRunnable only ever happen on the UI thread.
        pdf2DocActivity.runOnUiThread(new MultiTaskRunnable(pdf2DocActivity, fileName, inputData, mimeType));
    }
}
