/*
 * Shares group-document images through the system chooser. Type "Multiple" sends every image
 * stored for the current group, and any other value sends the activity's current image. The dialog
 * is closed in all cases.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.model.GroupRecord;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import java.util.ArrayList;

public final class ShareDocumentListener implements View.OnClickListener {
    public final String type;
    public final GroupDocument_Activity activity;
    public final Dialog dialog;

    /** ShareDocumentListener
     * Initializes an instance of the ShareDocumentListener
     */

    public ShareDocumentListener(GroupDocument_Activity activity, String type, Dialog dialog) {
        this.activity = activity;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (type.equals("Multiple")) {
            // The lookup key is the group name with spaces removed, e.g. "My Docs" queries
            // "MyDocs", while the subject line below keeps the spaces.
            ArrayList<GroupRecord> groupRecords = activity.database.getGroupDocuments(GroupDocument_Activity.groupName.replace(" ", ""));

            // An empty group shows a toast instead of an empty share.
            if (groupRecords.size() > 0) {
                ArrayList<Uri> uris = new ArrayList<>();

                for (GroupRecord groupRecord : groupRecords) {
                    Uri fileUri = BaseActivity.getFileUri(activity, groupRecord.groupDocImg);
                    uris.add(fileUri);
                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uris);
                // setFlags replaces any existing flags with read permission, letting the receiving
                // app open the content URIs.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_SUBJECT, GroupDocument_Activity.groupName);
                // A null title leaves the chooser heading to the system.
                activity.startActivity(Intent.createChooser(intent, null));
            } else {
                Toast.makeText(activity, activity.getResources().getString(2131952183), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Uses the activity's currentImagePath at click time, not a value captured when the
            // listener was built.
            Uri fileUri = BaseActivity.getFileUri(activity, activity.currentImagePath);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_SUBJECT, GroupDocument_Activity.groupName);
            activity.startActivity(Intent.createChooser(intent, null));
        }

        // Reached after both branches, including the toast case.
        dialog.dismiss();
    }
}
