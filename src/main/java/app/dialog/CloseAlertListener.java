/*
 * Click listener that closes the Dialog passed to its constructor by calling dismiss on every
 * click it receives.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class CloseAlertListener implements View.OnClickListener {

    private final Dialog dialog;

    public CloseAlertListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
