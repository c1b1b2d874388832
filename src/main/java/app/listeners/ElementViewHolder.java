/*
 * RecyclerView row holder. Its label field is not set by the constructor and stays null until
 * assigned.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ElementViewHolder extends RecyclerView.ViewHolder {

    public TextView label;

    public ElementViewHolder(View itemView) {
        super(itemView);
    }

}
