/*
 * Holds one image row for MergeAdapter, binding the given view with ListImageBinding. Only the
 * binding's card view gets the SelectClickListener, so taps elsewhere in the row select nothing.
 */
package app.gallery;

import app.binding.CardImageBaseBinding;
import app.binding.ListImageBinding;
import app.adapter.MergeAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class SelectViewHolder extends RecyclerView.ViewHolder {
    public final MergeAdapter adapter;
    public final CardImageBaseBinding binding;

    public SelectViewHolder(MergeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        CardImageBaseBinding binding = new ListImageBinding(itemView);
        this.binding = binding;
        View cardView = binding.cardView;
        SelectClickListener listener = new SelectClickListener(this);
        cardView.setOnClickListener(listener);
    }
}
