/*
 * Opens the non-cancelable save-options popup for a signature document and closes the launching
 * bottom sheet. It passes itself to the PDF and rename rows, so ConfirmSaveAsPdfAltListener and
 * SaveDocumentAltListener read owner, path and textView from this object when clicked. The close
 * icon goes to DismissViewListener.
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

public final class ShowSaveOptionsAltDialogListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Both child listeners read this at click time, so its current text, not the text at
     * construction, becomes the suggested name.
     */
    public final TextView textView;
    /**
     * Path forwarded to SaveAsPdfListener or showPasswordDialog, depending on the row chosen.
     */
    public final String path;

    public ShowSaveOptionsAltDialogListener(SignatureDocumentFragment documentFragment, String str, TextView textView, BottomSheetDialog alertDialogHolder) {
        this.owner = documentFragment;
        this.path = str;
        this.textView = textView;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {

        // Built on the fragment's activity, so it outlives the bottom sheet dismissed after
        // show().
        final Dialog dialog = new Dialog(this.owner.activity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.save_option_dialog);
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        // Back presses and outside taps do nothing, so one of the wired rows or the close icon has
        // to close it.
        dialog.setCanceledOnTouchOutside(false);
        ((RelativeLayout) dialog.findViewById(R.id.layoutPdf)).setOnClickListener(new ConfirmSaveAsPdfAltListener(this, dialog));
        ((RelativeLayout) dialog.findViewById(R.id.layoutRename)).setOnClickListener(new SaveDocumentAltListener(this, dialog));
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new DismissViewListener(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
