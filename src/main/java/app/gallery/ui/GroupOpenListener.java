/*
 * Opens a group document in SavedDocumentPreview_Activity. The decoded image is placed in the
 * shared AppSettings.currentBitmap, the save mode is set to "GroupItem", and the activity's
 * selectedPosition is set before starting the preview. The host must be a GroupDocument_Activity,
 * and the holder's position must index the static groupDocList.
 */
package app.gallery.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;

import java.io.FileInputStream;
import java.io.IOException;

import app.dashboard.MultiViewAdapter;
import app.model.GroupRecord;
import app.scan.listeners.AppSettings;

public final class GroupOpenListener implements View.OnClickListener {
    public final MultiViewAdapter owner;
    public final FileItemHolder holder;

    public GroupOpenListener(MultiViewAdapter adapter, FileItemHolder fileItemHolder) {
        this.owner=adapter;
        this.holder=fileItemHolder;
    }

    @Override
    public void onClick(View v) {
        GroupDocument_Activity groupDocument_activity = (GroupDocument_Activity) owner.host;
        int currentPosition = holder.getPosition();
        // An empty group list shows a toast and returns before any shared state changes.
        if (GroupDocument_Activity.groupDocList.size() == 0) {
            Toast.makeText(GroupDocument_Activity.activityContext, "An error occurred try again", 0).show();
            return;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A failed decode is only logged, so the previous currentBitmap may remain. A decode
            // that returns null still opens the preview.
            AppSettings.currentBitmap = BitmapFactory.decodeStream(
                    new FileInputStream(((GroupRecord) GroupDocument_Activity.groupDocList.get(currentPosition)).groupDocImg),
                    null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The save mode and selectedPosition are updated before the intent is built, and the
        // extras below read the position back from selectedPosition.
        AppSettings.saveMode = "GroupItem";
        groupDocument_activity.selectedPosition = currentPosition;
        // The extras pass the group name, the document name at that position, the position itself,
        // and the source tag "GroupDocument_Activity".
        Intent intent = new Intent(groupDocument_activity, SavedDocumentPreview_Activity.class);
        intent.putExtra("edit_doc_group_name", GroupDocument_Activity.groupName);
        intent.putExtra("current_doc_name",
                ((GroupRecord) GroupDocument_Activity.groupDocList.get(groupDocument_activity.selectedPosition)).groupDocName);
        intent.putExtra("position", groupDocument_activity.selectedPosition);
        intent.putExtra("from", "GroupDocument_Activity");
        groupDocument_activity.startActivity(intent);
    }
    }
