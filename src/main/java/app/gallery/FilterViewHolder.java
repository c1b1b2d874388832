/*
 * Holds one thumbnail row for ToolAdapter in mode 0. The binding gives onBindViewHolder the card
 * and image view, and a FilterClickListener on the whole row moves the selection to that row.
 */
package app.gallery;

import app.binding.CardImageAltBaseBinding;
import app.binding.CardItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final CardImageAltBaseBinding binding;
    public final ToolAdapter adapter;

    public FilterViewHolder(ToolAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        CardImageAltBaseBinding b = new CardItemBinding(itemView);
        binding = b;
        FilterClickListener listener = new FilterClickListener(this);
        itemView.setOnClickListener(listener);
    }
}
