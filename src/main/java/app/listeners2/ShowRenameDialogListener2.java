/*
 * On a click, builds a new dialog from dialog_lock_documnets with a password field and a confirm
 * field, both starting masked. Each field has a pair of eye icons whose listeners switch that
 * field's masking. OK is handled by PasswordSetListener with the activity and both fields, and
 * Cancel by DismissDialogCancelListener. The new dialog is shown, and then the dialog passed to
 * the constructor is dismissed.
 */
package app.listeners2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.SavedEditDocument_Activity;

public final class ShowRenameDialogListener2 implements View.OnClickListener {
    public final SavedEditDocument_Activity activity;
    public final Dialog dialog;

    public ShowRenameDialogListener2(SavedEditDocument_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SavedEditDocument_Activity savedEditDocument_Activity = this.activity;
        Dialog dialog = new Dialog(savedEditDocument_Activity, R.style.Dialog);
        // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, because
        // Android throws once the content has been added.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_lock_documnets);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and
        // takes only the height of its content.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With cancel and outside-touch dismissal both off, only the OK and Cancel listeners wired
        // below can close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        EditText editText = (EditText) dialog.findViewById(R.id.edt_password);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.img_unlock);
        ImageView imageView2 = (ImageView) dialog.findViewById(R.id.img_lock);
        EditText editText2 = (EditText) dialog.findViewById(R.id.edt_confirm_password);
        ImageView imageView3 = (ImageView) dialog.findViewById(R.id.img_unlock_confirm);
        ImageView imageView4 = (ImageView) dialog.findViewById(R.id.img_lock_confirm);
        // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128), so both
        // fields mask typed characters until an eye icon changes that.
        editText.setInputType(129);
        editText2.setInputType(129);
        imageView.setOnClickListener(new RevealPasswordSwitchListener(imageView, imageView2, editText));
        imageView2.setOnClickListener(new HidePasswordListener(imageView, imageView2, editText));
        // The confirm-field listeners also receive the first password field, in addition to their
        // own icons and field.
        imageView3.setOnClickListener(new RevealPasswordConfirmListener(imageView3, imageView4, editText2, editText));
        imageView4.setOnClickListener(new HidePasswordConfirmListener(imageView3, imageView4, editText2, editText));
        ((TextView) dialog.findViewById(R.id.txt_ok_lock)).setOnClickListener(new PasswordSetListener(savedEditDocument_Activity, editText, editText2, dialog));
        ((TextView) dialog.findViewById(R.id.txt_cancel_lock)).setOnClickListener(new DismissDialogCancelListener(dialog));
        dialog.show();
        // The originating dialog is closed only after the new one is on screen.
        this.dialog.dismiss();
    }
}
