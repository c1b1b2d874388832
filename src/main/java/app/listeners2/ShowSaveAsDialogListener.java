/*
 * Click handler that replaces the options dialog with a "Save as PDF" dialog. Its name field is
 * prefilled with the current title, with the cursor at the end. The save button passes the
 * activity, the heading view, the new dialog and the field to SaveDocumentListener; the cancel
 * button gets CancelDialogListener.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import app.util.SchemaBuilder;

public final class ShowSaveAsDialogListener implements View.OnClickListener {
    public final ShowOptionsDialogListener2 optionsListener;
    public final Dialog dialog;

    public ShowSaveAsDialogListener(ShowOptionsDialogListener2 optionsDialogListener, Dialog dialog) {
        this.optionsListener = optionsDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ShowOptionsDialogListener2 showOptionsDialogListener = this.optionsListener;
        // The title is read before the new dialog is built, so the field starts with the name
        // shown at click time.
        String title = showOptionsDialogListener.titleView.getText().toString();
        GroupDocument_Activity groupDocument_Activity = showOptionsDialogListener.activity;
        // This local dialog is the new save-as dialog; this.dialog is the options dialog from
        // ShowOptionsDialogListener2.
        Dialog dialog = new Dialog(groupDocument_Activity, 2132017992);
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131558769);
        dialog.getWindow().setLayout(-1, -2);
        SchemaBuilder.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
        TextView textView = (TextView) dialog.findViewById(2131363626);
        EditText editText = (EditText) dialog.findViewById(2131362384);
        textView.setText("Save as PDF");
        editText.setText(title);
        // Placing the selection at the text length puts the cursor after the last character: a
        // 7-character title puts it at position 7.
        editText.setSelection(editText.length());
        ((TextView) dialog.findViewById(2131363606)).setOnClickListener(new SaveDocumentListener(groupDocument_Activity, textView, dialog, editText));
        ((TextView) dialog.findViewById(2131363599)).setOnClickListener(new CancelDialogListener(dialog));
        // The new dialog is shown first; the options dialog is then dismissed if the activity is
        // not destroyed.
        dialog.show();
        if (!groupDocument_Activity.isDestroyed()) {
            this.dialog.dismiss();
        }
    }
}
