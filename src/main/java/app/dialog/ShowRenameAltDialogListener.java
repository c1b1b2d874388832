/*
 * Opens a rename prompt for a ConvertedDocsFragment document and closes the launching bottom
 * sheet. OK sends the fragment, the prompt, the name field and the original path to
 * RenameDocumentListener. Cancel goes to CancelDialogListener.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.SchemaBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowRenameAltDialogListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Original name; RenameDocumentListener gets it separately from whatever is typed.
     */
    public final String path;

    public ShowRenameAltDialogListener(ConvertedDocsFragment documentActivity, String str, BottomSheetDialog alertDialogHolder) {
        this.owner = documentActivity;
        this.path = str;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        ConvertedDocsFragment documentActivity = this.owner;
        final Dialog dialog = new Dialog(documentActivity.hostActivity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        // Reuses the open_email_dialog layout; its edtEmail field serves as the name input.
        dialog.setContentView(R.layout.open_email_dialog);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
        // Left empty, unlike in ShowRenameDialogListener, which prefills the field with the path;
        // the old path still reaches RenameDocumentListener through its constructor.
        final EditText edtName = (EditText) dialog.findViewById(R.id.edtEmail);
        ((TextView) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new RenameDocumentListener(documentActivity, dialog, edtName, this.path));
        ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelDialogListener(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
