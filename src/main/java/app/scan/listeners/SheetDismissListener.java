/*
 * Dismisses the bottom sheet dialog passed at construction when the attached view is clicked; the
 * clicked view is never read.
 */
package app.scan.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetDismissListener implements View.OnClickListener {

    public final BottomSheetDialog sheet;

    public SheetDismissListener(BottomSheetDialog bottomSheetDialog) {
        this.sheet = bottomSheetDialog;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
