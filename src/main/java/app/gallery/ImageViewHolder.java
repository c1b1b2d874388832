/*
 * Holds one row of the MultiItemAdapter image list. It keeps the thumbnail and badge views for
 * binding and wires two more image buttons: one removes the row and one opens the filter screen
 * for it.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;
import app.gallery.ui.MultiItemAdapter;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final MultiItemAdapter state;
    public final ImageView thumbnail;
    public final ImageView badge;

    public ImageViewHolder(MultiItemAdapter adapter, View itemView) {
        super(itemView);
        this.state = adapter;

        // Each findViewById result is cast straight to ImageView, so the row must give all four
        // ids to ImageView instances or the constructor throws ClassCastException.
        View thumbnail = itemView.findViewById(2131363328);

        ImageView thumbnailRef = (ImageView) thumbnail;
        this.thumbnail = thumbnailRef;

        View badge = itemView.findViewById(2131362563);
        ImageView badgeRef = (ImageView) badge;
        this.badge = badgeRef;

        View remove = itemView.findViewById(2131362564);
        ImageView removeBtn = (ImageView) remove;

        View open = itemView.findViewById(2131362565);
        ImageView openBtn = (ImageView) open;

        RemoveClickListener removeListener = new RemoveClickListener(this);
        removeBtn.setOnClickListener(removeListener);

        OpenFilterClickListener openListener = new OpenFilterClickListener(this);
        openBtn.setOnClickListener(openListener);
    }
}
