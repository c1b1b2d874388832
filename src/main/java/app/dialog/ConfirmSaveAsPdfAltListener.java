/*
 * Handles the PDF row of the save-options popup for a SignatureDocumentFragment. It opens a name
 * prompt on the fragment's activity, prefilled from the host's text view. The prompt's OK button
 * goes to SaveAsPdfListener with the host's path, and its cancel button goes to CloseOnlyListener.
 * The save-options popup is closed after the prompt is shown. All inputs are read from the host
 * listener at click time.
 */
package app.dialog;

import com.ixletra.name_signature.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.SchemaBuilder;

public final class ConfirmSaveAsPdfAltListener implements View.OnClickListener {
    /**
     * Save-options listener whose owner, path and textView fields supply every input; nothing is
     * copied here.
     */
    public final ShowSaveOptionsAltDialogListener host;
    public final Dialog dialog;

    public ConfirmSaveAsPdfAltListener(ShowSaveOptionsAltDialogListener showSaveOptionsAltDialogListener, Dialog dialog) {
        this.host = showSaveOptionsAltDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ShowSaveOptionsAltDialogListener showSaveOptionsAltDialogListener = this.host;
        // The host's text is read now, so later edits to that view don't reach this prompt.
        String str = showSaveOptionsAltDialogListener.textView.getText().toString();
        SignatureDocumentFragment documentFragment = showSaveOptionsAltDialogListener.owner;
        TextView textView;
        final EditText nameInput;
        // This local shadows the field: dialog is the new prompt, and this.dialog is the
        // save-options popup dismissed at the end.
        final Dialog dialog = new Dialog(documentFragment.activity, R.style.RoundDialogRecyclerView);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.password_dialog);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
        textView = (TextView) dialog.findViewById(R.id.txt_password);
        nameInput = (EditText) dialog.findViewById(R.id.edtPassword);

        // This header view is also handed to SaveAsPdfListener; it belongs to the prompt, not to
        // the host's text view.
        textView.setText("Save as PDF");
        nameInput.setText(str);
        // The caret goes after the last character, e.g. index 5 for "scan1", so typing appends to
        // the suggested name.
        nameInput.setSelection(nameInput.length());
        ((TextView) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new SaveAsPdfListener(documentFragment, textView, showSaveOptionsAltDialogListener.path, nameInput, dialog));
        ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new CloseOnlyListener(dialog));
        dialog.show();
        this.dialog.dismiss();
    }
}
