/*
 * Replaces the dialog that was clicked with a password dialog for the saved-document preview. Each
 * of its two masked text fields gets show and hide toggles. The set button goes to
 * PasswordProtectPdfListener with both fields, and cancel only dismisses.
 */
package app.listeners2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;

public final class ShowRenameDialogListener implements View.OnClickListener {
    public final SavedDocumentPreview_Activity activity;
    public final Dialog dialog;

    public ShowRenameDialogListener(SavedDocumentPreview_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog passDialog = new Dialog(activity, 2132017992);
        passDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        passDialog.setContentView(2131558778);
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, giving full width and content
        // height.
        passDialog.getWindow().setLayout(-1, -2);
        passDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back and outside touches are ignored, so only the set and cancel buttons close it.
        passDialog.setCancelable(false);
        passDialog.setCanceledOnTouchOutside(false);


        final EditText password_ET_1 = passDialog.findViewById(R.id.password_edittext_1);
        final ImageView show_password1_btn = passDialog.findViewById(R.id.show_password1_btn);
        final ImageView hide_password1_btn = passDialog.findViewById(R.id.hide_password1_btn);
        final EditText password_ET_2 = passDialog.findViewById(R.id.password_edittext_2);
        final ImageView show_password2_btn = passDialog.findViewById(R.id.show_password2_btn);
        final ImageView hide_password2_btn = passDialog.findViewById(R.id.hide_password2_btn);


        // TYPE_TEXT_VARIATION_PASSWORD combined with TYPE_CLASS_TEXT hides the typed characters
        // until a toggle reveals them.
        password_ET_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password_ET_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // The first field gets focus so typing starts there.
        password_ET_1.requestFocus();

        // The first field's show button uses RevealPasswordToggleListener and the second's uses
        // RevealPasswordListener; both hide buttons use HidePasswordListener.
        show_password1_btn.setOnClickListener(new RevealPasswordToggleListener(show_password1_btn, hide_password1_btn, password_ET_1));
        hide_password1_btn.setOnClickListener(new HidePasswordListener(show_password1_btn, hide_password1_btn, password_ET_1));
        show_password2_btn.setOnClickListener(new RevealPasswordListener(show_password2_btn, hide_password2_btn, password_ET_2));
        hide_password2_btn.setOnClickListener(new HidePasswordListener(show_password2_btn, hide_password2_btn, password_ET_2));
        TextView setPass = passDialog.findViewById(R.id.set_pass);
        setPass.setOnClickListener(new PasswordProtectPdfListener(activity, password_ET_1, password_ET_2, passDialog));
        TextView cancelPass = passDialog.findViewById(R.id.cancel_pass);
        cancelPass.setOnClickListener(new DismissDialogListener(passDialog));

        // The new dialog is shown before the calling dialog is dismissed.
        passDialog.show();
        dialog.dismiss();
    }
}
