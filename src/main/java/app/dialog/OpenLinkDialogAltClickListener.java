/*
 * Opens an email-entry dialog for one signature record and closes the bottom sheet that launched
 * it. The record's groupFirstImg string is parsed into a URI first. OK hands the fragment, the
 * address field, the dialog and that URI to SendEmailListener. Cancel goes to CloseDialogListener.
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

public final class OpenLinkDialogAltClickListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Record whose groupFirstImg string names the document to send.
     */
    public final GroupRecord item;

    public OpenLinkDialogAltClickListener(SignatureDocumentFragment documentFragment, GroupRecord groupRecord, BottomSheetDialog alertDialogHolder) {
        this.owner = documentFragment;
        this.item = groupRecord;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        String str = this.item.groupFirstImg;
        SignatureDocumentFragment documentFragment = this.owner;
        TextView textView;
        final EditText emailField;
        // Parsed before the dialog exists, so SendEmailListener gets the same URI whatever address
        // is typed.
        Uri pdfUri = Uri.parse(str);
        // The dialog is built on the fragment's activity, not on parentDialog, so dismissing the
        // bottom sheet below leaves it showing.
        final Dialog dialog = new Dialog(documentFragment.activity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.open_email_dialog);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
        emailField = (EditText) dialog.findViewById(R.id.edtEmail);
        // Despite its name, textView holds the OK button, not a label.
        textView = (TextView) dialog.findViewById(R.id.btn_ok);
        textView.setOnClickListener(new SendEmailListener(documentFragment, emailField, dialog, pdfUri));
        ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new CloseDialogListener(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
