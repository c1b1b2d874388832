/*
 * Opens the dashboard's gallery on any click, the same call that action code 1 of
 * DashboardClickListener makes.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.NewDashboardActivity;

public final class DashboardRefreshListener implements View.OnClickListener {
    public final NewDashboardActivity activity;

    public DashboardRefreshListener(NewDashboardActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public void onClick(View view) {
        int flags = NewDashboardActivity.NO_FLAGS;
        this.activity.openGallery();
    }
}
