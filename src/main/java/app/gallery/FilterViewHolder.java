package app.gallery;

import app.binding.CardImageAltBaseBinding;
import databinding.BindingUtil;
import recycler.BaseViewHolder;

import android.view.View;

/**
 * Row holder for ToolAdapter mode 0, one image thumbnail with a highlightable card.
 */
public final class FilterViewHolder extends BaseViewHolder {
    public final CardImageAltBaseBinding binding;
    public final ToolAdapter adapter;

    public FilterViewHolder(ToolAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        CardImageAltBaseBinding b = (CardImageAltBaseBinding) BindingUtil.bind(itemView);
        binding = b;
        // One listener per holder; it reads the holder's current adapter position at click time,
        // not bind time.
        FilterClickListener listener = new FilterClickListener(this);
        itemView.setOnClickListener(listener);
    }
}
