/*
 * Holds an item's icon, title and trailing icon views. The constructor leaves all three null until
 * a caller assigns them.
 */
package app.scan.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public ImageView trailingIcon;

    public IconViewHolder(View view) {
        super(view);
    }
}
