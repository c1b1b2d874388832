/*
 * Click listener that closes the dialog handed to its constructor, ignoring which view fired the
 * click.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
