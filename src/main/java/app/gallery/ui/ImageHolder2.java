/*
 * Plain view holder exposing an image view and a title view. The constructor leaves both fields
 * null, so whoever creates it must assign them.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageHolder2 extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public ImageHolder2(View view) {
        super(view);
    }
}
