package app.gallery.ui;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder whose views are assigned after construction.
 */
public final class ItemHolder extends BaseViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public ItemHolder(View view) {
        super(view);
    }
}
