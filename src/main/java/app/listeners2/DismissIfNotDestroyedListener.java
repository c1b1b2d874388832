/*
 * Click listener that dismisses its dialog only while the given group-document activity has not
 * been destroyed; after destruction the click does nothing.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

public final class DismissIfNotDestroyedListener implements View.OnClickListener {
    public final GroupDocument_Activity activity;
    public final Dialog dialog;

    public DismissIfNotDestroyedListener(GroupDocument_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
