/*
 * Click handler that closes its stored dialog on any click; it keeps no state besides that dialog
 * reference.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class CloseActionListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseActionListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
