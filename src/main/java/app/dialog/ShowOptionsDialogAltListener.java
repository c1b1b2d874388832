/*
 * Opens the options popup for one signature record and closes the launching bottom sheet. The
 * popup cannot be cancelled by back or outside taps. Its delete entry goes to
 * DeleteFileClickListener and its close icon to DismissDialogListener2.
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

public final class ShowOptionsDialogAltListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Record whose groupFirstImg DeleteFileClickListener reads through this listener.
     */
    public final GroupRecord item;

    public ShowOptionsDialogAltListener(SignatureDocumentFragment documentFragment, GroupRecord groupRecord, BottomSheetDialog alertDialogHolder) {
        this.owner = documentFragment;
        this.item = groupRecord;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        // Built on the fragment's activity, so dismissing parentDialog afterwards leaves it
        // showing.
        final Dialog dialog = new Dialog(this.owner.activity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.open_option_new_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -2);
        dialog.setCanceledOnTouchOutside(false);
        // With back and outside taps ignored, the delete and close handlers wired below are the
        // popup's exits.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.delete_file)).setOnClickListener(new DeleteFileClickListener(this, dialog));
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new DismissDialogListener2(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
