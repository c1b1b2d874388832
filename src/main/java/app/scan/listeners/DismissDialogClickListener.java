/*
 * A click listener that dismisses the bottom sheet dialog it was given; OpenShareDialogListener
 * attaches it to the dialog's outer layout.
 */
package app.scan.listeners;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DismissDialogClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
