/*
 * Routes clicks on dashboard controls by the action code fixed at construction, so one class can
 * serve several buttons. Codes 0 and 3 start activities directly, and codes 1, 2 and 4 call
 * methods on the dashboard activity. Any other code, including a negative one, shows the scan
 * dialog.
 */
package app.scan.listeners;

import android.content.Intent;
import android.view.View;

import dialogs.ScanDialogFragment;

import com.ixletra.name_signature.NewDashboardActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Action code read by onClick; values outside 0 to 4 fall through to the default branch.
     */
    public final int action;
    public final NewDashboardActivity activity;

    public DashboardClickListener(NewDashboardActivity appActivity, int actionId) {
        this.action = actionId;
        this.activity = appActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                int flags = NewDashboardActivity.NO_FLAGS;
                this.activity.getClass();
                // Explicit intent with the dashboard as context, carrying no extras.
                Intent intent = new Intent(this.activity, SignatureScannerActivity.class);
                this.activity.startActivity(intent);
                return;
            }
            case 1: {
                int flags = NewDashboardActivity.NO_FLAGS;
                this.activity.openGallery();
                return;
            }
            case 2: {
                int flags = NewDashboardActivity.NO_FLAGS;
                this.activity.openViewAllTools();
                return;
            }
            case 3: {
                int flags = NewDashboardActivity.NO_FLAGS;
                this.activity.getClass();
                Intent intent2 = new Intent(this.activity, FASDocumentViewer.class);
                // This is the only branch that attaches an extra to its intent.
                intent2.putExtra("document_type", "pdf");
                this.activity.startActivity(intent2);
                return;
            }
            case 4: {
                int flags = NewDashboardActivity.NO_FLAGS;
                // Same call as code 2, so both codes open the tools list.
                this.activity.openViewAllTools();
                return;
            }
            default: {
                int flags = NewDashboardActivity.NO_FLAGS;
                // showNow adds the fragment synchronously, using the activity's fragment manager
                // returned by getSupportFragmentManager().
                new ScanDialogFragment().showNow(this.activity.getSupportFragmentManager(), "ScanTag");
                return;
            }
        }
    }
}
