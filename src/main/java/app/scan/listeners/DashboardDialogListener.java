/*
 * Handles dashboard dialog buttons by action code. Code 0 dismisses the dialog and rebuilds the
 * dashboard ad, and any other code dismisses it and closes the activity. The pressed button index
 * is ignored.
 */
package app.scan.listeners;

import android.content.DialogInterface;

import app.ads.AdManager2;

import com.ixletra.name_signature.NewDashboardActivity;

public final class DashboardDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final NewDashboardActivity activity;

    public DashboardDialogListener(NewDashboardActivity newDashboardActivity, int actionId) {
        this.action = actionId;
        this.activity = newDashboardActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                // The old ad is destroyed and the activity's reference cleared before a fresh load
                // under the same key.
                AdManager2.destroyAd("dashboard_ad");
                NewDashboardActivity newDashboardActivity = this.activity;
                newDashboardActivity.nativeAd = null;
                AdManager2.loadAd(newDashboardActivity, "dashboard_ad");
                return;
            default:
                dialogInterface.dismiss();
                this.activity.finish();
                return;
        }
    }
}
