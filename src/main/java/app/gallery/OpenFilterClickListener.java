/*
 * Opens the filter screen for the tapped image. It copies the activity's pending images into both
 * shared ImageCache lists. It then launches FilterActivity with the row position as "pos" and a
 * ResultHandler that receives the result.
 */
package app.gallery;

import data.ImageCache;
import camera.CameraLaunchListener;
import results.ResultHandler;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterActivity;

import java.util.ArrayList;

public final class OpenFilterClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;

    public OpenFilterClickListener(ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Object extra = this.holder.state.extra;
        CameraLaunchListener actionListener = (CameraLaunchListener) extra;

        int pos = this.holder.getAdapterPosition();

        // The adapter's extra must be the DisplaySelectedImageActivity that hosts the list; any
        // other object makes this cast fail.
        DisplaySelectedImageActivity activity = (DisplaySelectedImageActivity) actionListener;
        activity.getClass();

        ArrayList images = ImageCache.images;
        // Clearing first keeps out entries from an earlier launch, so each list holds exactly the
        // current pending images.
        images.clear();
        images.addAll(activity.pendingImages);

        ArrayList savedImages = ImageCache.savedImages;
        savedImages.clear();
        savedImages.addAll(activity.pendingImages);

        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra("pos", pos);
        ResultHandler callback = new ResultHandler(activity);
        activity.activityLauncher.launch(intent, callback);
    }
}
