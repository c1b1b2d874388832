/*
 * Dismisses the dialog it was built with when the attached view is clicked, and does nothing else.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener4 implements View.OnClickListener
{
    public final Dialog dialog;
    
    public CancelDialogListener4(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
