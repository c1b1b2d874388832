/*
 * Starts the settings screen from the dashboard on every click with a plain explicit intent. No
 * extras or flags are added, and the dashboard stays on the back stack.
 */
package app.scan.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.NewDashboardActivity;
import com.ixletra.name_signature.activities.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final NewDashboardActivity activity;

    public SettingsClickListener(NewDashboardActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SettingsActivity.class);
        this.activity.startActivity(intent);
    }
}
