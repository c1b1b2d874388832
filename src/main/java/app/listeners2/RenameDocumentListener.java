/*
 * Applies a rename typed into a dialog on the saved-document preview. When the text passes the
 * check, the database entry, the preview's group name and the static group name of the
 * group-document screen all take the new text.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.SchemaBuilder;

import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;

public final class RenameDocumentListener implements View.OnClickListener {
    public final SavedDocumentPreview_Activity activity;
    public final EditText nameInput;
    public final String name;
    public final Dialog dialog;

    /** RenameDocumentListener
     *
     * Initialises an instance of the RenameDocumentListener
     *
     */

    public RenameDocumentListener(SavedDocumentPreview_Activity activity, EditText nameInput, String name, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.name = name;
        this.dialog = dialog;
    }

    /**
     * The digit test reads the untrimmed first character, so " 1abc" is accepted; on rejection
     * only a toast appears and the dialog stays open.
     */
    @Override
    public void onClick(View view) {

        // Reject an empty name or a name starting with a digit
        if (!SchemaBuilder.textEquals(nameInput, "") && !Character.isDigit(nameInput.getText().toString().charAt(0))) {

            // Rename the group in the database
            activity.database.renameGroup(activity, name, nameInput.getText().toString().trim());

            dialog.dismiss();

            // Update the stored group names
            activity.groupName = nameInput.getText().toString();
            // Both fields keep the untrimmed text, while renameGroup above received it trimmed: "
            // Notes " goes to the database as "Notes" but is kept here as " Notes ".
            GroupDocument_Activity.groupName = nameInput.getText().toString();

        } else {
            Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
        }
    }
}
