/*
 * Shares all page images of one folder from a ConvertedDocsFragment. Documents are read from the
 * fragment's helper store by the folder name without spaces. Each document's image path becomes a
 * file URI, and the list goes out in one SEND_MULTIPLE chooser with the original folder name as
 * subject.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import app.model.GroupRecord;
import app.listeners2.BaseActivity;

public final class ShareImagesListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final String folderName;
    public final Dialog dialog;


    public ShareImagesListener(ConvertedDocsFragment owner, String folderName, Dialog dialog) {
        this.owner = owner;
        this.folderName = folderName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        ArrayList<Uri> imageUris = new ArrayList<>();
        // The store key has its spaces removed, e.g. "Trip 2" is looked up as "Trip2".
        ArrayList<GroupRecord> items = owner.helper.getGroupDocs(folderName.replace(" ", ""));
        for (GroupRecord l : items) {
            // One URI per document, in store order; an empty folder yields an empty list that is
            // still shared.
            imageUris.add(BaseActivity.getFileUri(owner.hostActivity, l.groupDocImg));
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
        shareIntent.setType("image/*");
        // The ArrayList<Uri> is passed as a parcelable list, as SEND_MULTIPLE expects.
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, folderName);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser starts before the dialog is dismissed.
        owner.startActivity(Intent.createChooser(shareIntent, null));
        dialog.dismiss();
    }
}
