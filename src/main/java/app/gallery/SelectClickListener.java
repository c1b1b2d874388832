/*
 * Forwards a tap on a MergeAdapter row to the adapter's context, passing the row's current adapter
 * position. The context must implement PageSelectionListener.
 */
package app.gallery;

import listeners.PageSelectionListener;

import android.view.View;

public final class SelectClickListener implements View.OnClickListener {
    public final SelectViewHolder holder;

    public SelectClickListener(SelectViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Object context = this.holder.adapter.context;
        int position = this.holder.getAdapterPosition();
        ((PageSelectionListener) context).onItemSelected(position);
    }
}
