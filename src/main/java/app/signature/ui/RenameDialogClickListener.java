/*
 * Handles a click in a bottom sheet by closing that sheet and opening a rename dialog for the
 * scanner activity's current file. It inflates a custom layout holding a name field and cancel/OK
 * buttons, and prefills the field with activity.fileName. It then builds the dialog with
 * MaterialAlertDialogBuilder and attaches DialogDismissClickListener and DialogClickListener to
 * the two buttons before showing it.
 */
package app.signature.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final SignatureScannerActivity activity;

    public RenameDialogClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, SignatureScannerActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The sheet is closed before the rename dialog is built, so only the new dialog stays on
        // screen.
        this.dialog.dismiss();
        int flagNone = SignatureScannerActivity.FLAG_NONE;

        SignatureScannerActivity activity = this.activity;

        // Inflated with a null parent, so the layout is attached only when setView hands it to the
        // dialog.
        View customLayout = activity.getLayoutInflater().inflate(R.layout.layout_rename_dialog, null);
        View editName = customLayout.findViewById(R.id.edit_name);
        TextView name = (EditText) editName;
        View cancel = customLayout.findViewById(R.id.btn_cancel);
        Button cancelBtn = (Button) cancel;
        View ok = customLayout.findViewById(R.id.btn_ok);
        Button okBtn = (Button) ok;

        name.setText(activity.fileName);

        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
        // Sets the inflated layout as the dialog's custom view before create() builds the dialog.
        builder.setView(customLayout);
        androidx.appcompat.app.AlertDialog renameDialog = builder.create();

        // Both listeners are attached after create() because each one needs the built dialog
        // instance.
        cancelBtn.setOnClickListener(new DialogDismissClickListener(renameDialog, 0));

        // The OK handler gets the field itself rather than its current text, so whatever the user
        // types before tapping OK is available to it.
        okBtn.setOnClickListener(new DialogClickListener(name, activity, renameDialog, 0));

        renameDialog.show();
    }
}
