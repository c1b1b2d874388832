/*
 * Bottom-sheet row handler for ConvertedDocsFragment that opens a rename dialog with the group's
 * first document's name filled in, then closes the sheet. Confirm goes to RenameFileListener with
 * the resolved file; cancel goes to DismissMenuListener.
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

public final class RenameDocumentListener2 implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final BottomSheetDialog dialog;
    public final GroupRecord document;
    public final String name;

    public RenameDocumentListener2(ConvertedDocsFragment owner, GroupRecord document, String name, BottomSheetDialog dialog) {
        this.owner = owner;
        this.document = document;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        java.io.File file;
        // Uri.parse followed by getPath accepts both file URIs and plain paths; groupFirstImg must
        // be non-null.
        file = new File(Uri.parse(this.document.groupFirstImg).getPath());
        Dialog renameDialog = new Dialog(this.owner.hostActivity);
        renameDialog.requestWindowFeature(1);
        renameDialog.setContentView(2131558795);
        renameDialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, renameDialog.getWindow(), renameDialog, false, false);
        EditText nameInput = (EditText) renameDialog.findViewById(2131362382);
        nameInput.setText(this.name);
        // Places the cursor after the filled-in name.
        nameInput.setSelection(nameInput.length());
        ((TextView) renameDialog.findViewById(2131363606)).setOnClickListener(new RenameFileListener(this.owner, nameInput, file, renameDialog));
        ((TextView) renameDialog.findViewById(2131363599)).setOnClickListener(new DismissMenuListener(renameDialog));
        renameDialog.show();
        // The sheet closes only after the rename dialog is on screen, so the rename dialog does
        // not depend on the sheet.
        this.dialog.dismiss();
    }
}
