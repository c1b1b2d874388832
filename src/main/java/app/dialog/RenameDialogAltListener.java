/*
 * Opens a rename prompt for a signature document, prefilled with the current path string, and
 * closes the launching bottom sheet. OK passes the fragment, the prompt, the edit field and the
 * original path to RenameDocumentDuplicateListener, so the old value is still there after the user
 * edits the field. Cancel goes to CancelMenuListener.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.SchemaBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RenameDialogAltListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final BottomSheetDialog parentDialog;
    /**
     * Original name. It is kept apart from the edit field so the rename handler can still see the
     * unedited value.
     */
    public final String path;

    public RenameDialogAltListener(SignatureDocumentFragment documentFragment, String str, BottomSheetDialog alertDialogHolder) {
        this.owner = documentFragment;
        this.path = str;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        SignatureDocumentFragment documentFragment = this.owner;
        final EditText edtRenamePdf;
        // Uses the plain activity context with no RoundDialogRecyclerView style, unlike most
        // sibling prompts.
        final Dialog dialog = new Dialog(documentFragment.activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.rename_dialog);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
        edtRenamePdf = (EditText) dialog.findViewById(R.id.edtRenamePdf);
        edtRenamePdf.setText(this.path);
        // The caret sits after the last character, e.g. index 5 for "scan1", so the user can
        // extend the name directly.
        edtRenamePdf.setSelection(edtRenamePdf.length());
        ((TextView) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new RenameDocumentDuplicateListener(documentFragment, dialog, edtRenamePdf, this.path));
        ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelMenuListener(dialog));
        dialog.show();
        this.parentDialog.dismiss();
    }
}
