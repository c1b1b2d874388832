/*
 * Opens the name dialog of the signing screen on every tap, through the same static showNameDialog
 * that entering signature mode calls.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.ScanSignActivity;

public final class ResetClickListener implements android.view.View.OnClickListener {
    public final ScanSignActivity activity;

    public ResetClickListener(ScanSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ScanSignActivity.showNameDialog(this.activity);
    }
}
