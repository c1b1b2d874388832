/*
 * Bottom-sheet row handler that opens a rename dialog for a group's first document, with its
 * current name filled in, and then closes the sheet.
 */
package app.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import app.model.GroupRecord;
import app.util.SchemaBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Same rename flow as RenameDocumentListener2, but it confirms through RenameConfirmListener for a
 * SignatureDocumentFragment.
 */
public final class DocumentRenameListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final BottomSheetDialog dialog;
    public final GroupRecord document;
    public final String name;

    public DocumentRenameListener(SignatureDocumentFragment owner, GroupRecord document, String name, BottomSheetDialog dialog) {
        this.owner = owner;
        this.document = document;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // groupFirstImg is parsed as a URI and its path used as the file; a plain path without a
        // scheme parses to itself, and a null value would throw.
        java.io.File file = new File(Uri.parse(this.document.groupFirstImg).getPath());
        Dialog renameDialog = new Dialog(this.owner.activity);
        // No title bar (feature 1); the window is full width with wrapped height (-1, -2).
        renameDialog.requestWindowFeature(1);
        renameDialog.setContentView(2131558795);
        renameDialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, renameDialog.getWindow(), renameDialog, false, false);
        EditText nameInput = (EditText) renameDialog.findViewById(2131362382);
        nameInput.setText(this.name);
        // Puts the cursor after the filled-in name so typing continues it.
        nameInput.setSelection(nameInput.length());
        ((TextView) renameDialog.findViewById(2131363606)).setOnClickListener(new RenameConfirmListener(this.owner, nameInput, file, renameDialog));
        ((TextView) renameDialog.findViewById(2131363599)).setOnClickListener(new DismissListener(renameDialog));
        renameDialog.show();
        // The sheet is dismissed only after the rename dialog is shown; the dialog outlives the
        // sheet and carries the file and owner on to RenameConfirmListener.
        this.dialog.dismiss();
    }
}
