/*
 * Handles the PDF row of the save-options popup for a ConvertedDocsFragment. It opens a name
 * prompt on the fragment's hostActivity, prefilled from the host's titleView. The prompt's OK
 * button goes to SaveNameListener with the host's path, and its cancel button goes to
 * CancelEditListener. The save-options popup is closed once the prompt is showing. Owner, path and
 * title all come from the host listener when clicked.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.SchemaBuilder;

public final class ConfirmSaveAsPdfListener implements View.OnClickListener {
    public final ShowSaveOptionsDialogListener host;
    public final Dialog dialog;

    public ConfirmSaveAsPdfListener(ShowSaveOptionsDialogListener showSaveOptionsDialogListener, Dialog dialog) {
        this.host = showSaveOptionsDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ShowSaveOptionsDialogListener showSaveOptionsDialogListener =host;
        // The title is read at click time, so the prompt starts with whatever the title view shows
        // right now.
        String str = showSaveOptionsDialogListener.titleView.getText().toString();
        ConvertedDocsFragment self = showSaveOptionsDialogListener.owner;
        TextView promptTitle;
        final EditText nameInput;
        // This local shadows the field: dialog is the new prompt, while this.dialog is the
        // save-options popup closed last.
        final Dialog dialog = new Dialog(self.hostActivity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.password_dialog);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
        promptTitle = (TextView) dialog.findViewById(R.id.txt_password);
        nameInput = (EditText) dialog.findViewById(R.id.edtPassword);

        // The prompt's own header, promptTitle, is also passed to SaveNameListener.
        promptTitle.setText("Save as PDF");
        nameInput.setText(str);
        // The caret goes after the last character, e.g. index 7 for "doc.pdf".
        nameInput.setSelection(nameInput.length());
        ((TextView) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new SaveNameListener(self, promptTitle, showSaveOptionsDialogListener.path, nameInput, dialog));
        ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelEditListener(dialog));
        dialog.show();
        this.dialog.dismiss();
    }
}
