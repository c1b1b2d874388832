/*
 * Shows GalleryActivity.allItems in a grid using the album item layout. On bind it loads each
 * image by uri with Glide, dims it when selected and shows its name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;

import model.GalleryImage2;

/**
 * Image grid of the gallery's open album (GalleryActivity.allItems); a picked image is drawn
 * dimmed, and a tap toggles it (GallerySelectHolder).
 */
public final class GallerySelectAdapter extends RecyclerView.Adapter<GallerySelectHolder> {
    public final GalleryActivity activity;

    public GallerySelectAdapter(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The count is read live from the activity's list, so the adapter must be notified
        // whenever allItems changes.
        return activity.allItems.size();
    }

    @Override
    public GallerySelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GallerySelectHolder(activity, LayoutInflater.from(activity).inflate(R.layout.item_gallery_album, parent, false));
    }

    @Override
    public void onBindViewHolder(GallerySelectHolder holder, int position) {
        // Each entry is cast to GalleryImage2, so allItems must hold only those while this adapter
        // shows it.
        GalleryImage2 image = (GalleryImage2) activity.allItems.get(position);
        ImageView imageView = holder.itemView.findViewById(R.id.imageView);
        Glide.with(activity).load(image.uri).into(imageView);
        // Both alphas are set explicitly, because a recycled view may still carry the dimming from
        // another image.
        imageView.setAlpha(image.selected ? 0.5f : 1f);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(image.name);
    }
}
