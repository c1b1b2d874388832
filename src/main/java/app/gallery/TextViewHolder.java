/*
 * Holds one TextAdapter row. It wraps the view in an ItemFilterBinding whose card, text and icon
 * views onBindViewHolder fills, and makes the whole row clickable through a TextItemClickListener.
 */
package app.gallery;

import app.binding.MaterialCardBaseBinding;
import app.binding.ItemFilterBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextAdapter adapter;
    public final MaterialCardBaseBinding binding;

    public TextViewHolder(TextAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        MaterialCardBaseBinding binding = new ItemFilterBinding(itemView);
        this.binding = binding;
        TextItemClickListener listener = new TextItemClickListener(this);
        itemView.setOnClickListener(listener);
    }
}
