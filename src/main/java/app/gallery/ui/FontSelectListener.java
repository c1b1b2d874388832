/*
 * Forwards a tap on a grid cell to the adapter's host, which must implement SelectionListener. It
 * looks up the CellInfo at the holder's current adapter position and passes that cell's column
 * value on.
 */
package app.gallery.ui;

import app.dashboard.MultiViewAdapter;
import app.model.CellInfo;

import android.view.View;

import java.util.ArrayList;

public final class FontSelectListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final ItemHolder holder;

    public FontSelectListener(MultiViewAdapter multiViewAdapter, ItemHolder itemHolder) {
        this.adapter = multiViewAdapter;
        this.holder = itemHolder;
    }

    @Override
    public void onClick(View view) {
        MultiViewAdapter multiViewAdapter = this.adapter;
        ((SelectionListener) multiViewAdapter.host).onItemSelected(((CellInfo) ((ArrayList) multiViewAdapter.items).get(this.holder.getAdapterPosition())).column);
    }
}
