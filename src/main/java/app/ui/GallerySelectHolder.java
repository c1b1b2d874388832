package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.ClickHandler;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;

/**
 * Image row of the gallery grid; a tap toggles the image's selection (ClickHandler kind 27).
 */
public final class GallerySelectHolder extends RecyclerView.ViewHolder {
    public final GalleryActivity activity;

    public GallerySelectHolder(GalleryActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        // One listener per holder, made once; it stays across rebinds to other images.
        itemView.setOnClickListener(new ClickHandler(27, this));
    }
}
