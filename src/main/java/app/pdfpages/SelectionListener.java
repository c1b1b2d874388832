/*
 * Forwards a checkbox's new checked state, together with the row's current adapter position, to a
 * SelectionCallback.
 */
package app.pdfpages;

import android.widget.CompoundButton;

import app.pdf.listeners.SelectionCallback;

public final class SelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionCallback callback;
    public final SelectableItemHolder holder;

    public SelectionListener(SelectionCallback callback, SelectableItemHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The position is read when the event fires, not at bind time, so it follows moved rows.
        // It can be RecyclerView.NO_POSITION while a layout is pending.
        this.callback.invoke(z, this.holder.getAdapterPosition());
    }
}
