/*
 * View holder with image and title fields. Both start null and are filled in by the code that
 * creates the holder.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public ItemHolder(View view) {
        super(view);
    }
}
