package tasks;

import com.ixletra.name_signature.SignDocumentActivity;

import app.scan.listeners.DelayedUiRunnable;

/**
 * Runs on the UI thread once a PDF has had time to load on the sign-document screen (kind 9 after
 * the first load, kind 10 after a reload with a password): the status line shows the page counter.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final DelayedUiRunnable source;

    public UiTask(int kind, DelayedUiRunnable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        SignDocumentActivity activity = this.source.activity;
        int pageCount = activity.pdfView.getPageCount();
        // If no pages are loaded yet, the status line is left unchanged.
        if (pageCount > 0) {
            // getCurrentPage is zero-based, so the first of 12 pages shows as 1/12.
            activity.statusText.setText((activity.pdfView.getCurrentPage() + 1) + "/" + pageCount);
        }
    }
}
