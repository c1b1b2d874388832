package app.scan.listeners;

import android.view.View;

import b4.i_2;

/**
 * Closes the given sheet on click, whichever view was tapped.
 */
public final class SheetDismissListener implements View.OnClickListener {

    public final i_2 sheet;

    public SheetDismissListener(i_2 bottomSheetDialog) {
        this.sheet = bottomSheetDialog;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
