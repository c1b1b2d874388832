/*
 * Holds a row's thumbnail, remove button, file-name and page-number views, which
 * ImageAdapter.onCreateViewHolder looks up and assigns once per inflated row.
 */
package app.imagetopdf;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView removeButton;
    public TextView fileNameText;
    public TextView pageNumberText;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
