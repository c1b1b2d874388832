/*
 * Cancel button of the PDF save progress dialog: it sets the flag that ends PdfSaveTask's page
 * loop, interrupts the task and closes the activity.
 */
package app.ui;

import android.view.View;

public final class CancelSaveListener implements View.OnClickListener {

    public final PdfSaveTask task;

    public CancelSaveListener(PdfSaveTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.progressDialog.dismiss();
        task.activity.isGrayscale = true;
        task.activity.adapter.cancel(true);
        task.activity.finish();
    }
}
