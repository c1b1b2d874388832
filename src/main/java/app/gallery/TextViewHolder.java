package app.gallery;

import app.binding.MaterialCardBaseBinding;
import databinding.BindingUtil;
import recycler.BaseViewHolder;

import android.view.View;

/**
 * Row holder for TextAdapter showing a title and an icon inside a card.
 */
public final class TextViewHolder extends BaseViewHolder {
    public final TextAdapter adapter;
    public final MaterialCardBaseBinding binding;

    public TextViewHolder(TextAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        MaterialCardBaseBinding binding = (MaterialCardBaseBinding) BindingUtil.bind(itemView);
        this.binding = binding;
        // The listener reads getAdapterPosition on click, so recycled holders report their current
        // row.
        TextItemClickListener listener = new TextItemClickListener(this);
        itemView.setOnClickListener(listener);
    }
}
