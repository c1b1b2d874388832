/*
 * On click, puts the image path of the group record at index into a one-element list, starts a
 * background task with that list and code 3, and dismisses the bottom sheet while the activity is
 * still alive.
 */
package app.listeners2;

import android.view.View;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import java.util.ArrayList;

import app.async.BackgroundTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * @noinspection ALL
 */
public final class DeleteListener implements View.OnClickListener {
    public final GroupDocument_Activity activity;
    public final int index;
    public final BottomSheetDialog dialog;

    public DeleteListener(GroupDocument_Activity activity, int index, BottomSheetDialog dialog) {
        this.activity = activity;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();
        arrayList.add(GroupDocument_Activity.groupRecords.get(index).groupDocImg);
        new BackgroundTask(activity, (ArrayList) arrayList, 3).execute();
        // Skipping dismiss on a destroyed activity avoids touching a window that is already gone.
        if (!activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
