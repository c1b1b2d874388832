/*
 * Holds one text label for a list row; the label stays null until a caller sets it.
 */
package app.scan.listeners;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView label;

    public TextViewHolder(View view) {
        super(view);
    }
}
