/*
 * RecyclerView row holder with two image views and a title; the constructor sets none of them, so
 * each is assigned later.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ToolViewHolder extends RecyclerView.ViewHolder {

    public ImageView badgeView, iconView;
    public TextView titleView;

    public ToolViewHolder(View view) {
        super(view);
    }
}
