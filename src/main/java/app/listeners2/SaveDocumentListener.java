/*
 * Saves the group-document pages under a typed name, choosing PDF or the activity's own save path
 * from the label shown in a status TextView.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.scan.tasks.DocumentSaveTask;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

public final class SaveDocumentListener implements View.OnClickListener {
    public final TextView statusText;
    public final Dialog dialog;
    public final GroupDocument_Activity activity;


    public final EditText nameInput;

    public SaveDocumentListener(GroupDocument_Activity activity, TextView statusText, Dialog dialog, EditText nameInput) {
        this.activity = activity;
        this.statusText = statusText;
        this.dialog = dialog;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(View v) {
        // The branch depends on this exact label string, so changing that text changes which path
        // runs.
        final boolean savePdf = statusText.getText().toString().equals("Save as PDF");

        if (savePdf) {
            // The dialog is dismissed only if the activity is not finishing; the save task starts
            // either way.
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
            new DocumentSaveTask(activity, "PDF", "", nameInput.getText().toString()).execute();
        } else {
            activity.saveDocument("", "save", nameInput.getText().toString());
            dialog.dismiss();
        }
    }
}
