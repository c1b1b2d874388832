/*
 * Moves the TextAdapter selection to the tapped row. It schedules a rebind of the old row, stores
 * the new position and reports it to the adapter's host as a PageSelectionListener. Finally it
 * schedules a rebind of the new row.
 */
package app.gallery;

import listeners.PageSelectionListener;
import media.FilterOption;

import android.view.View;

public final class TextItemClickListener implements View.OnClickListener {
    public final TextViewHolder holder;

    public TextItemClickListener(TextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        TextViewHolder holder = this.holder;
        TextAdapter adapter = holder.adapter;
        Object item = adapter.items.get(adapter.selectedPosition);
        ((FilterOption) item).getClass();

        TextAdapter adapter2 = holder.adapter;
        // The rebind runs in a later layout pass, so the old row reads the already updated
        // selectedPosition and draws as unselected.
        adapter2.notifyItemChanged(adapter2.selectedPosition);

        int position = holder.getAdapterPosition();
        adapter2.selectedPosition = position;

        Object selectedItem = adapter2.items.get(holder.getAdapterPosition());
        ((FilterOption) selectedItem).getClass();

        PageSelectionListener context = (PageSelectionListener) adapter2.host;
        context.onItemSelected(holder.getAdapterPosition());

        adapter2.notifyItemChanged(adapter2.selectedPosition);
    }
}
