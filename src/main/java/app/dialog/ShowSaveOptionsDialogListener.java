/*
 * Opens the non-cancelable save-options popup for a ConvertedDocsFragment document and closes the
 * launching bottom sheet. It hands itself to ConfirmSaveAsPdfListener and
 * SaveDocumentNameListener, which read owner, path and titleView from this object on click. The
 * close icon goes to CloseDialogListener2.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowSaveOptionsDialogListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Read only when a child row is clicked, so any text change made before then is what the
     * prompts pick up.
     */
    public final TextView titleView;
    /**
     * Path passed on to SaveNameListener or showRenameDialog, depending on which row is tapped.
     */
    public final String path;

    public ShowSaveOptionsDialogListener(ConvertedDocsFragment documentActivity, String str, TextView textView, BottomSheetDialog alertDialogHolder) {
        this.owner = documentActivity;
        this.path = str;
        this.titleView = textView;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        // Created on hostActivity, so the parentDialog.dismiss() after show() leaves it on screen.
        final Dialog dialog = new Dialog(this.owner.hostActivity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.save_option_dialog);
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        // Back and outside taps are ignored, so the popup closes only through one of the wired
        // rows or the close icon.
        dialog.setCanceledOnTouchOutside(false);
        ((RelativeLayout) dialog.findViewById(R.id.layoutPdf)).setOnClickListener(new ConfirmSaveAsPdfListener(this, dialog));
        ((RelativeLayout) dialog.findViewById(R.id.layoutRename)).setOnClickListener(new SaveDocumentNameListener(this, dialog));
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new CloseDialogListener2(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
