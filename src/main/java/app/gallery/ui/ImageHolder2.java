package app.gallery.ui;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder whose views are assigned after construction.
 */
public final class ImageHolder2 extends BaseViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public ImageHolder2(View view) {
        super(view);
    }
}
