/*
 * Opens the share popup for a signature document and closes the bottom sheet it came from. Each of
 * the three share rows gets a listener built from the fragment, the same path and this popup:
 * ExportPdfListener, ShareImagesToAppListener and ShareDocumentListener. The close icon goes to
 * DismissDialogListener.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.SchemaBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowActionsAltDialogListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Document path shared by all three share actions.
     */
    public final String path;

    public ShowActionsAltDialogListener(SignatureDocumentFragment documentFragment, String str, BottomSheetDialog alertDialogHolder) {
        this.owner = documentFragment;
        this.path = str;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        SignatureDocumentFragment self = this.owner;
        // Created on the fragment's activity rather than on parentDialog, so it stays open after
        // the dismiss() that follows show().
        final Dialog dialog = new Dialog(self.activity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.popup_layout_share_share_pdf_to_email);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);

        ((RelativeLayout) dialog.findViewById(R.id.layoutSharePdf)).setOnClickListener(new ExportPdfListener(self, this.path, dialog));
        ((RelativeLayout) dialog.findViewById(R.id.layoutImages)).setOnClickListener(new ShareImagesToAppListener(self, this.path, dialog));
        ((RelativeLayout) dialog.findViewById(R.id.layoutText)).setOnClickListener(new ShareDocumentListener(self, this.path, dialog));
        ((ImageView) dialog.findViewById(R.id.btn_close)).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
