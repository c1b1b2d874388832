/*
 * UI-thread task that shows the page count in the converting text and maps the downloaded bytes
 * onto the upper part of the progress bar.
 */
package doc2pdf.handlers;

import kotlin.jvm.internal.Ref.LongRef;

import com.cpctech.digitalsignaturemaker.R;
import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

public final class ProgressRunnable implements Runnable {
    public final Pdf2DocActivity activity;
    public final int totalSteps;
    public final LongRef bytesDownloaded;
    public final long totalBytes;

    public ProgressRunnable(Pdf2DocActivity activity, int totalSteps, LongRef bytesDownloaded, long totalBytes) {
        this.activity = activity;
        this.totalSteps = totalSteps;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        Pdf2DocActivity activity = this.activity;
        LongRef bytesDownloaded = this.bytesDownloaded;
        activity.getBinding().progressText.setText(activity.getString(R.string.converting_page, this.totalSteps));
        // Progress runs from 60 to 100 as bytesDownloaded reaches totalBytes: 500 of 1000 gives 60
        // + 20 = 80. The LongRef is read when the task runs, not when it is posted, and a
        // totalBytes of 0 throws ArithmeticException.
        activity.getBinding().progressBar.setProgress((int) ((bytesDownloaded.element * 40) / this.totalBytes) + 60);
    }
}
