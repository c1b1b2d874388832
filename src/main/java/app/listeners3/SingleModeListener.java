/*
 * Click listener for the mode-choice dialog that records single-sided mode in the shared static
 * AppSettings.sideMode, hides the activity's side label and closes the dialog.
 */
package app.listeners3;

import android.app.Dialog;
import android.view.View;

import app.scan.listeners.AppSettings;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

public final class SingleModeListener implements View.OnClickListener {
    public final Scanner_Activity activity;
    public final Dialog dialog;

    public SingleModeListener(Scanner_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppSettings.sideMode = "Single";
        // GONE also frees the label's layout space; DoubleModeListener makes it VISIBLE again.
        activity.sideLabel.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
