package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.adapters.BaseViewHolder;

/**
 * Holds the label view of one list row; label is assigned by its user, not here.
 */
public final class ElementViewHolder extends BaseViewHolder {

    public TextView label;

    public ElementViewHolder(View itemView) {
        super(itemView);
    }

}
