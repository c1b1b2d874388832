package app.dashboard;

import M0.n0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for tool tiles with icon, title and badge views assigned after construction.
 */
public final class ToolViewHolder extends n0_2 {

    public ImageView badgeView, iconView;
    public TextView titleView;

    public ToolViewHolder(View view) {
        super(view);
    }
}
