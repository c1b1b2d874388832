/*
 * Turns the page shown in the dialog's PDF view into a 1-based page number, hands it to
 * signatureResultTask on the main thread, and then closes the dialog.
 */
package app.signature.ui;

import android.view.View;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

public final class PdfPageSelectClickListener implements View.OnClickListener {

    public final PdfPageDialogFragment dialog;


    public PdfPageSelectClickListener(PdfPageDialogFragment dialogFragment) {
        dialog = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        PdfPageDialogFragment fragment = dialog;
        OnPageSelectedListener listener = fragment.listener;
        // getCurrentPage counts from 0, so the first page gives 1 and the third gives 3.
        int pageNumber = fragment.pdfView.getCurrentPage() + 1;
        // The host must be a SignCameraScannerActivity, not just any OnPageSelectedListener, or
        // this cast throws.
        SignCameraScannerActivity scannerActivity = (SignCameraScannerActivity) listener;
        scannerActivity.getClass();
        kotlin.jvm.functions.Function2 resultTask = (scope, continuation) -> SignatureResultTaskKt.signatureResultTask(scannerActivity, pageNumber, (kotlin.coroutines.Continuation) continuation);
        // A new main-thread scope is made for the task, so dismissing the dialog on the next line
        // does not cancel it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, resultTask);

        dialog.dismiss();
    }
}
