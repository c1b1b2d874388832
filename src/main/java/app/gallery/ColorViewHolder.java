/*
 * Holds one color-swatch row for ToolAdapter when its mode is not 0. The binding exposes the two
 * cards that onBindViewHolder paints, and a ClickHandler set on the whole row receives its taps.
 */
package app.gallery;

import app.binding.CardPairBaseBinding;
import app.compat.ClickHandler;
import app.binding.ColorSelectionItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ToolAdapter adapter;
    public final CardPairBaseBinding binding;

    public ColorViewHolder(ToolAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        CardPairBaseBinding binding = new ColorSelectionItemBinding(itemView);
        this.binding = binding;
        ClickHandler handler = new ClickHandler(28, this);
        itemView.setOnClickListener(handler);
    }
}
