/*
 * Opens the rename_dialog prompt for a ConvertedDocsFragment document, prefilled with the current
 * path, and closes the launching bottom sheet. OK gives RenameDocumentListener the fragment, the
 * prompt, the edit field and the unedited path. Cancel goes to CancelPromptListener.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.SchemaBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowRenameDialogListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Original name, kept apart from the edit field's text so the rename handler still has the old
     * value.
     */
    public final String path;

    public ShowRenameDialogListener(ConvertedDocsFragment documentActivity, String str, BottomSheetDialog alertDialogHolder) {
        this.owner = documentActivity;
        this.path = str;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        ConvertedDocsFragment documentActivity = this.owner;
        final EditText edtName;
        // No style argument here, unlike most sibling prompts, which use RoundDialogRecyclerView.
        final Dialog dialog = new Dialog(documentActivity.hostActivity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.rename_dialog);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
        edtName = (EditText) dialog.findViewById(R.id.edtRenamePdf);
        edtName.setText(this.path);
        // The caret goes after the last character, so with path "doc.pdf" it sits at index 7.
        edtName.setSelection(edtName.length());
        ((TextView) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new RenameDocumentListener(documentActivity, dialog, edtName, this.path));
        ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelPromptListener(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
