/*
 * Holds one album row's cover, title and count views, found by id once per holder. A tap anywhere
 * on the row goes to ClickHandler kind 26 with this holder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.ClickHandler;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;

/**
 * Album row of the image gallery: cover, name and image count; a tap runs ClickHandler kind 26.
 */
public final class GalleryItemHolder extends RecyclerView.ViewHolder {
    public final GalleryActivity activity;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView countView;

    public GalleryItemHolder(GalleryActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        this.imageView = itemView.findViewById(R.id.imageView);
        this.titleView = itemView.findViewById(R.id.title);
        this.countView = itemView.findViewById(R.id.count);
        // The listener is set once per holder, so it stays with the row view when the view is
        // recycled for other albums.
        itemView.setOnClickListener(new ClickHandler(26, this));
    }
}
