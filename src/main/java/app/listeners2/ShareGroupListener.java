/*
 * Asks the group screen to share one group, passing the action "share" and an empty third
 * argument, then closes the dialog that offered the choice.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

public final class ShareGroupListener implements View.OnClickListener {
    public final GroupDocument_Activity activity;
    public final String groupName;
    public final Dialog dialog;

    public ShareGroupListener(GroupDocument_Activity groupDocument_Activity, String str, Dialog dialog) {
        this.activity = groupDocument_Activity;
        this.groupName = str;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handleGroupAction(this.groupName, "share", "");
        // When the share action has left the activity destroyed, the dialog is not dismissed.
        if (this.activity.isDestroyed()) {
            return;
        }
        this.dialog.dismiss();
    }
}
