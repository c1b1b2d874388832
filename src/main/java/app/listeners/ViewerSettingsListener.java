/*
 * A click starts SettingsActivity with the viewer as context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.activities.SettingsActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * The settings button opens the app settings (element sizes and the like).
 */
public final class ViewerSettingsListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;

    public ViewerSettingsListener(FASDocumentViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        // The viewer stays on the back stack, so returning from settings shows the same document.
        this.viewer.startActivity(new Intent(this.viewer, SettingsActivity.class));
    }
}
