/*
 * Click handler that opens a save-options dialog for GroupDocument_Activity in place of a bottom
 * sheet. The dialog offers save-as through ShowSaveAsDialogListener, direct save through
 * SaveNameListener, and close through HideDialogListener3. The first two receive this listener and
 * read its activity and title view when clicked.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import app.util.SchemaBuilder;

public final class ShowOptionsDialogListener2 implements View.OnClickListener {
    public final GroupDocument_Activity activity;
    public final TextView titleView;
    public final com.google.android.material.bottomsheet.BottomSheetDialog popup;

    public ShowOptionsDialogListener2(GroupDocument_Activity groupDocument_Activity, TextView textView, com.google.android.material.bottomsheet.BottomSheetDialog popup) {
        this.activity = groupDocument_Activity;
        this.titleView = textView;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        GroupDocument_Activity groupDocument_Activity = this.activity;
        // The dialog uses a theme from a style resource and a layout from a layout resource.
        Dialog dialog = new Dialog(groupDocument_Activity, 2132017992);
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131558768);
        dialog.getWindow().setLayout(-1, -2);
        // SchemaBuilder.setupDialogWindow receives the window and dialog before the buttons are
        // wired.
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
        ((RelativeLayout) dialog.findViewById(2131363252)).setOnClickListener(new ShowSaveAsDialogListener(this, dialog));
        ((RelativeLayout) dialog.findViewById(2131363253)).setOnClickListener(new SaveNameListener(this, dialog));
        ((ImageView) dialog.findViewById(2131362668)).setOnClickListener(new HideDialogListener3(dialog));
        // The dialog is not shown while the activity is finishing.
        if (!groupDocument_Activity.isFinishing()) {
            dialog.show();
        }
        // Separately, the bottom sheet is dismissed only if the activity is not destroyed.
        if (!groupDocument_Activity.isDestroyed()) {
            this.popup.dismiss();
        }
    }
}
