/*
 * Opens an email-entry dialog for one ConvertedDocsFragment record and closes the launching bottom
 * sheet. The record's groupFirstImg becomes a URI before the dialog is built. OK gives
 * SendEmailPdfListener the fragment, the address field, the dialog and that URI. Cancel goes to
 * HideDialogListener.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.model.GroupRecord;
import app.util.SchemaBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OpenLinkDialogClickListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Record supplying the groupFirstImg string that becomes the attachment URI.
     */
    public final GroupRecord item;

    public OpenLinkDialogClickListener(ConvertedDocsFragment documentActivity, GroupRecord groupRecord, BottomSheetDialog alertDialogHolder) {
        this.owner = documentActivity;
        this.item = groupRecord;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        String str = this.item.groupFirstImg;
        ConvertedDocsFragment documentActivity = this.owner;
        TextView textView;
        final EditText emailField;
        // The URI is fixed here, so SendEmailPdfListener receives the same object regardless of
        // the typed address.
        Uri pdfUri = Uri.parse(str);
        // Built on hostActivity, so the parentDialog.dismiss() after show() leaves this dialog
        // open.
        final Dialog dialog = new Dialog(documentActivity.hostActivity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.open_email_dialog);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
        emailField = (EditText) dialog.findViewById(R.id.edtEmail);
        // This variable is the OK button, not a text label.
        textView = (TextView) dialog.findViewById(R.id.btn_ok);
        textView.setOnClickListener(new SendEmailPdfListener(documentActivity, emailField, dialog, pdfUri));
        ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new HideDialogListener(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
