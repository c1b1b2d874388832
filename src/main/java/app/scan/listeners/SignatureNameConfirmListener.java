/*
 * Confirms the name entered in a dialog and uses it as the signature text, falling back to
 * "Signature" for null or blank input. The name updates the activity's text view, the static
 * MultiItemAdapter header (followed by a font list refresh), and the centred signature editor. The
 * editor is added to the sticker view only if that view has no stickers. The view is then redrawn
 * and the dialog closed.
 */
package app.scan.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.ScanSignActivity;

import androidx.recyclerview.widget.RecyclerView;
import app.gallery.ui.MultiItemAdapter;
import app.text.StringUtils;

public final class SignatureNameConfirmListener implements View.OnClickListener {
    public final ScanSignActivity activity;
    public final EditText nameField;
    public final Dialog dialog;

    public SignatureNameConfirmListener(ScanSignActivity penSignActivity, EditText editText, Dialog dialog) {
        this.activity = penSignActivity;
        this.nameField = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String signatureName;
        // Null text and whitespace-only text, such as "   ", both become "Signature", so the name
        // is never empty.
        Editable etext = nameField.getText();
        if (etext != null) {
            String name = etext.toString();
            if (Strings.isEmptyOrWhitespace(name)) {
                name = "Signature";
            }
            signatureName = name;
        } else {
            signatureName = "Signature";
        }

        // Set the signature name and text
        activity.addTextView.setText(signatureName);
        RecyclerView.Adapter adapter = activity.fontAdapter;
        // Because headerText is static, every adapter reading it changes at once.
        // notifyDataSetChanged is what makes the font list rebind and show the new name.
        MultiItemAdapter.headerText = signatureName;
        adapter.notifyDataSetChanged();

        // Set the editor attributes
        activity.signatureEditor.text = StringUtils.concat("", signatureName, "");
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        activity.signatureEditor.alignment = alignment;

        // Add the editor to the sticker view
        if (this.activity.stickerView.stickers.size() == 0) {
            activity.stickerView.addSticker(activity.signatureEditor);
        } else {
            // Reuse the existing editor
            activity.signatureEditor.text = StringUtils.concat("", signatureName, "");
            activity.signatureEditor.alignment = alignment;
        }

        // Invalidate and redraw the view
        this.activity.signatureEditor.refresh();
        activity.stickerView.invalidate();

        // Dismiss the dialog
        dialog.dismiss();
    }
}
