/*
 * Moves the single selection in a ToolAdapter thumbnail list to the tapped row. It clears the
 * selected flag on the previous ImageItem and sets it on the new one. It then reports the new
 * position to the adapter's host and asks both rows to rebind.
 */
package app.gallery;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterViewHolder holder;

    public FilterClickListener(FilterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FilterViewHolder holder = this.holder;
        ToolAdapter adapter = holder.adapter;
        int i = adapter.selectedPosition;
        Object item = adapter.items.get(i);
        ((ImageItem) item).selected = false;

        // notifyItemChanged only schedules a rebind, so the old row is redrawn later against the
        // updated selectedPosition and shows as unselected.
        int previous = adapter.selectedPosition;
        adapter.notifyItemChanged(previous);

        int position = holder.getAdapterPosition();
        holder.adapter.selectedPosition = position;

        Object selectedItem = holder.adapter.items.get(holder.getAdapterPosition());
        ((ImageItem) selectedItem).selected = true;

        holder.adapter.host.onItemSelected(holder.getAdapterPosition());

        holder.adapter.notifyItemChanged(holder.adapter.selectedPosition);
    }
}
