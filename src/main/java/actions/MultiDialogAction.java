package actions;

import android.content.DialogInterface;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import app.scan.listeners.AppSettings;

/**
 * Positive button of the scanner's "discard this image?" dialog (kind 2): drops the captured
 * sides and switches to the chosen document tab.
 */
public final class MultiDialogAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Scanner_Activity activity;
    public final String tab;

    public MultiDialogAction(int kind, Scanner_Activity activity, String tab) {
        this.kind = kind;
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A static list shared across scanner screens; it is emptied before the tab changes and
        // the tabs are redrawn.
        Scanner_Activity.capturedImages.clear();
        AppSettings.selectedTab = tab;
        activity.updateDocumentTabs();
        dialog.dismiss();
    }
}
