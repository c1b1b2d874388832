/*
 * Deletes the tapped row from the MultiItemAdapter's list. It then notifies the RecyclerView of
 * the removal and of a change over the rows that follow.
 */
package app.gallery;

import android.view.View;

import java.util.ArrayList;

public final class RemoveClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;

    public RemoveClickListener(ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ImageViewHolder holder = this.holder;
        // getAdapterPosition returns NO_POSITION (-1) when the row no longer maps to an item, and
        // the size check skips positions past the end of the list. In either case the tap does
        // nothing.
        if (holder.getAdapterPosition() >= 0) {
            int position = holder.getAdapterPosition();
            ArrayList list = (ArrayList) holder.state.items;
            int size = list.size();
            if (position < size) {
                ((ArrayList) holder.state.items).remove(holder.getAdapterPosition());
                int removedPos = holder.getAdapterPosition();
                holder.state.notifyItemRangeRemoved(removedPos, 1);

                int changedPos = holder.getAdapterPosition();
                int listSize = ((ArrayList) holder.state.items).size();
                holder.state.notifyItemRangeChanged(changedPos, listSize, null);
            }
        }
    }
}
