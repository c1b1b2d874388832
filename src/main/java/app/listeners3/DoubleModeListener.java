/*
 * Click listener for a mode-choice dialog that records double-sided mode in the shared static
 * AppSettings.sideMode, shows the activity's side label, then closes the dialog.
 */
package app.listeners3;

import android.app.Dialog;
import android.view.View;

import app.scan.listeners.AppSettings;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

public final class DoubleModeListener implements View.OnClickListener {
    public final Scanner_Activity activity;
    public final Dialog dialog;

    public DoubleModeListener(Scanner_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppSettings.sideMode = "Double";
        // VISIBLE here undoes the GONE set by SingleModeListener.
        activity.sideLabel.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
