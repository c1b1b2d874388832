package tasks;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

/**
 * Kind 1: shows the PDF to images progress ("page / pages") in the loading dialog's text.
 */
public final class PageRangeRunnable implements Runnable {
    public final PdfToImagesActivity activity;
    public final int current;
    public final int total;
    public final int kind;

    public PageRangeRunnable(PdfToImagesActivity activity, int current, int total, int kind) {
        this.activity = activity;
        this.current = current;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public void run() {
        // When dialogText is null the update is dropped; current 3 of total 10 shows "3 / 10".
        if (activity.dialogText != null) {
            activity.dialogText.setText(current + " / " + total);
        }
    }
}
