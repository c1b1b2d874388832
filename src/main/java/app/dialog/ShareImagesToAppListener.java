/*
 * Shares every image of a folder from a SignatureDocumentFragment, using its loadingDialog store
 * and activity. Each document's image path becomes a URI and all are sent in one SEND_MULTIPLE
 * chooser. The subject is the folder name as given, spaces included.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import app.model.GroupRecord;
import app.listeners2.BaseActivity;

public final class ShareImagesToAppListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final String folderName;
    public final Dialog dialog;

    public ShareImagesToAppListener(SignatureDocumentFragment owner, String folderName, Dialog dialog) {
        this.owner = owner;
        this.folderName = folderName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        ArrayList<Uri> imageUris = new ArrayList<>();
        // Store lookup uses the name with spaces removed, while the subject keeps the spaced
        // original.
        ArrayList<GroupRecord> items = owner.loadingDialog.getGroupDocs(folderName.replace(" ", ""));
        for (GroupRecord l : items) {
            // getFileUri turns each stored image path into a shareable URI using the activity as
            // context.
            imageUris.add(BaseActivity.getFileUri(owner.activity, l.groupDocImg));
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUris);
        // E.g. a folder "Trip 2" is looked up as "Trip2" but shared with subject "Trip 2".
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, folderName);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser opens with no title, then the menu dialog closes.
        owner.startActivity(Intent.createChooser(shareIntent, null));
        dialog.dismiss();
    }
}
