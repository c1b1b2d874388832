/*
 * Closes the given dialog first and then calls the activity's openImagePicker, so one tap both
 * ends the choice dialog and starts picking an image.
 */
package app.scan.listeners;

import android.app.Dialog;
import android.view.View;

import com.ixletra.name_signature.SignDocumentActivity;

public final class DialogDismissAndShowListener implements View.OnClickListener {
    public final SignDocumentActivity activity;
    public final Dialog dialog;

    public DialogDismissAndShowListener(SignDocumentActivity signDocumentActivity, Dialog dialog) {
        this.activity = signDocumentActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.openImagePicker();
    }
}
