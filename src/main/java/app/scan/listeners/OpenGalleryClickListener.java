/*
 * A click listener that leaves the tools screen for the gallery. It starts GalleryActivity without
 * animation, uses single-top so an existing top instance is reused, then finishes the tools
 * activity.
 */
package app.scan.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.ViewAllToolsActivity;

public final class OpenGalleryClickListener implements View.OnClickListener {
    public final ViewAllToolsActivity activity;

    public OpenGalleryClickListener(ViewAllToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViewAllToolsActivity activity = this.activity;
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
        // Zero for both resources cancels the exit transition; it is called after startActivity
        // and finish so it applies to this switch.
        activity.overridePendingTransition(0, 0);
    }
}
