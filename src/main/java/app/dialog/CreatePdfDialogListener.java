/*
 * Swaps an open menu dialog for a naming dialog for one group, hosted in a ConvertedDocsFragment.
 * The new dialog is pre-filled with a timestamped default name. Its apply button hands the dialog,
 * the field and the space-free folder name to CreateFolderListener, and its cross button closes
 * it.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.model.GroupRecord;
import app.scan.listeners.AppSettings;

public final class CreatePdfDialogListener implements View.OnClickListener {

    public final ConvertedDocsFragment owner;
    public final GroupRecord item;
    public final Dialog dialog;

    public CreatePdfDialogListener(ConvertedDocsFragment owner, GroupRecord item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Spaces are stripped so the name matches the keys used with the store elsewhere, e.g. "My
        // Docs" becomes "MyDocs".
        String folderName = item.groupName.replace(" ", "");
        Dialog dialog2 = new Dialog(owner.hostActivity);
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
        dialog2.requestWindowFeature(1);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog2.setContentView(R.layout.exit_dialog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and
        // wraps its height.
        dialog2.getWindow().setLayout(-1, -2);
        // With both cancel paths off, back and outside taps do nothing; only the apply and cross
        // buttons close it.
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.setCancelable(false);
        EditText editText = (EditText) dialog2.findViewById(R.id.et_report_name);
        // The default is a fixed prefix plus formatDate("_ddMMHHmmss"), e.g. "_0314093005" for 14
        // March 09:30:05, so names differ by the second.
        editText.setText("CamScanner" + AppSettings.formatDate("_ddMMHHmmss"));
        TextView textView = (TextView) dialog2.findViewById(R.id.apply_name);
        textView.setOnClickListener(new CreateFolderListener(owner, dialog2, editText, folderName));
        ((ImageView) dialog2.findViewById(R.id.cross_btn)).setOnClickListener(new CloseAlertListener(dialog2));
        dialog2.show();
        // The menu is closed only after the new dialog is shown, so the user always sees one of
        // them.
        dialog.dismiss();
    }
}
