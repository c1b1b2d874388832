/*
 * On click, starts a ShareAsyncTask for the group-document activity with the mode "PDF", the
 * stored name and "all", then dismisses the dialog without waiting for the task.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import app.dialog.ShareAsyncTask;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

public final class ExportPdfListener implements View.OnClickListener {
    public final String name;
    public final GroupDocument_Activity activity;
    public final Dialog dialog;

    public ExportPdfListener(GroupDocument_Activity activity, String name, Dialog dialog) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new ShareAsyncTask(activity, "PDF", "", "", name, "all").execute();
        dialog.dismiss();
    }
}
