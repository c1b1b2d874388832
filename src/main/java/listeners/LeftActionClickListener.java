package listeners;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.ViewAllToolsActivity;
import com.ixletra.name_signature.activities.SettingsActivity;

/**
 * Left action of the tools screen's top bar (the settings icon): opens the settings screen.
 */
public final class LeftActionClickListener implements View.OnClickListener {
    public final ViewAllToolsActivity activity;

    public LeftActionClickListener(ViewAllToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens settings on top; the tools screen stays on the back stack beneath it.
        this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
    }
}
