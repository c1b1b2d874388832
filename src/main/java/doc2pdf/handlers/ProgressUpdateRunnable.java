/*
 * Sets the activity's progress bar to done divided by total, scaled to 40, so done equal to total
 * gives 40.
 */
package doc2pdf.handlers;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

import app.binding.Pdf2DocBinding;

public final class ProgressUpdateRunnable implements Runnable {

    public final Pdf2DocActivity activity;
    public final long done;
    public final long total;

    public ProgressUpdateRunnable(Pdf2DocActivity activity, long done, long total) {
        super();
        this.activity = activity;
        this.done = done;
        this.total = total;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Pdf2DocActivity pdf2DocActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
        Pdf2DocBinding binding = pdf2DocActivity.getBinding();
        // upload progress, scaled to 40
        long scaledDone = done * 40;
        long totalAmount = total;
        // The long quotient is cast to int; while done does not exceed total it stays between 0
        // and 40.
        binding.progressBar.setProgress((int) (scaledDone / totalAmount));
    }
}
