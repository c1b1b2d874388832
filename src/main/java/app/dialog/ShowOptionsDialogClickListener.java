/*
 * Opens a non-cancelable options popup for one ConvertedDocsFragment record, then closes the
 * launching bottom sheet. The delete entry goes to DeleteDocumentClickListener and the close icon
 * to DismissOnClickListener.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.GroupRecord;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowOptionsDialogClickListener implements View.OnClickListener {
    /**
     * Record the delete handler acts on, reached through this listener.
     */
    public final GroupRecord item;
    public final BottomSheetDialog parentDialog;
    public final ConvertedDocsFragment owner;

    public ShowOptionsDialogClickListener(ConvertedDocsFragment documentActivity, GroupRecord item, BottomSheetDialog alertDialogHolder) {
        this.owner = documentActivity;
        this.item = item;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        // Built on hostActivity, so the parentDialog.dismiss() after show() does not affect it.
        final Dialog dialog = new Dialog(this.owner.hostActivity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.open_option_new_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -2);
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside taps are ignored, so the popup stays open until one of the two wired
        // handlers runs.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.delete_file)).setOnClickListener(new DeleteDocumentClickListener(this, dialog));
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new DismissOnClickListener(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
