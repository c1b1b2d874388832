package app.callbacks;

import android.content.DialogInterface;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

/**
 * Kind 1: the PDF to images password prompt was cancelled; the prompt closes and the next
 * password failure asks again without the retry toast.
 */
public final class ValueCycleListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PdfToImagesActivity activity;

    /**
     * kind is stored but not read by onClick.
     */
    public ValueCycleListener(int kind, PdfToImagesActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every click, whatever the button, marks the prompt as asked before closing it.
        activity.passwordAsked = true;
        dialog.dismiss();
    }
}
