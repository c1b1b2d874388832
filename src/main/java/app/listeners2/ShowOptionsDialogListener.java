/*
 * Opens a custom, non-cancelable dialog over the group-document activity, wires its rename entry
 * and close icon to their listeners, and closes the bottom sheet that triggered it.
 */
package app.listeners2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.GroupDocument_Activity;

public final class ShowOptionsDialogListener implements View.OnClickListener {
    public final GroupDocument_Activity activity;
    public final int position;
    public final BottomSheetDialog progressDialog;

    public ShowOptionsDialogListener(GroupDocument_Activity activity, int i, BottomSheetDialog progressDialog) {
        this.activity = activity;
        this.position = i;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, 2132017992);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558528);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touch-outside and back both leave the dialog open, so only the wired listeners can close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView renameOption = dialog.findViewById(R.id.rename);
        // The listener gets this object, whose public fields expose the activity and position.
        renameOption.setOnClickListener(new DeletePageConfirmListener2(this, dialog));

        // Find the cross icon and attach OnClickListener
        ImageView crossIcon = dialog.findViewById(R.id.cross);
        crossIcon.setOnClickListener(new DismissWhenAliveListener(this, dialog));

        // show is skipped while the activity is finishing, so no window is added for a closing
        // screen.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        // The bottom sheet is dismissed whenever the activity is not destroyed, even if the new
        // dialog was not shown.
        if (!activity.isDestroyed()) {
            progressDialog.dismiss();
        }
    }
}
