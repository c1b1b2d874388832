package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar back button: runs the screen's back handling.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Activity activity;

    public ToolbarClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed so any back handling the screen overrides still runs.
        activity.onBackPressed();
    }
}
