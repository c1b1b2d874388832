package app.imagetopdf;

import M0.n0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The view fields stay null until the adapter's i() fills them right after construction.
 */
public final class ImageViewHolder extends n0_2 {
    public ImageView thumbnail;
    public ImageView removeButton;
    public TextView fileNameText;
    public TextView pageNumberText;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
