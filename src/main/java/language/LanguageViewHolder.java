package language;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MergeAdapter;
import app.binding.ItemImageTextBinding;

/**
 * Holder of one language row (layout item_language); keeps its adapter so a tap can change the
 * selection.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    /**
     * The shared adapter: the click listener reads its items and context and calls its
     * notifyDataSetChanged.
     */
    public final MergeAdapter adapter;
    public final ItemImageTextBinding binding;

    public LanguageViewHolder(MergeAdapter adapter, ItemImageTextBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
