/*
 * Replaces a SignatureDocumentFragment's bottom sheet with a name-entry dialog for one folder. The
 * dialog's field and confirm view are looked up by numeric id, and confirm goes to
 * EmailShareDuplicateListener with the folder name. Cancel closes the dialog through
 * DismissPromptListener.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.util.SchemaBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler that swaps the BottomSheetDialog menu for a name-entry dialog about the given folder.
 */
public final class NewFolderDialogListener implements View.OnClickListener {

    public final SignatureDocumentFragment owner;
    public final String folderName;
    public final BottomSheetDialog dialog;

    public NewFolderDialogListener(SignatureDocumentFragment owner, String folderName, BottomSheetDialog dialog) {
        this.owner = owner;
        this.folderName = folderName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Built on the fragment's activity with DialogTheme; feature 1 below removes the title bar
        // before content is set.
        Dialog dialog2 = new Dialog(owner.activity, R.style.DialogTheme);
        dialog2.requestWindowFeature(1);
        dialog2.setContentView(R.layout.dialog_edit_name);
        // Width matches the screen and height wraps the content; remaining window setup is
        // delegated to SchemaBuilder.
        dialog2.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog2.getWindow(), dialog2, false, false);
        EditText editText = (EditText) dialog2.findViewById(2131362378);
        ((TextView) dialog2.findViewById(2131363606)).setOnClickListener(new EmailShareDuplicateListener(owner, dialog2, editText, folderName));
        ((TextView) dialog2.findViewById(R.id.cancel_button)).setOnClickListener(new DismissPromptListener(dialog2));
        // The sheet is dismissed only after the new dialog is visible.
        dialog2.show();
        dialog.dismiss();
    }
}
