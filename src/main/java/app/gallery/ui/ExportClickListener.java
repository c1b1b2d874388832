/*
 * Opens the bound file on tap by handing the adapter, file and row context to
 * MultiViewAdapter.openFile.
 */
package app.gallery.ui;

import android.content.Context;
import android.view.View;

import java.io.File;

import app.dashboard.MultiViewAdapter;

public final class ExportClickListener implements View.OnClickListener {
public final MergeItemViewHolder itemHolder;
public final MultiViewAdapter owner;
public final File file;

    public ExportClickListener(MultiViewAdapter adapter, MergeItemViewHolder mergeItemViewHolder, File file) {
        this.owner=adapter;
        this.itemHolder=mergeItemViewHolder;
        this.file=file;
    }


    @Override
    public void onClick(View v) {
        // The context is read from the row view at click time, not stored when the listener is
        // built.
        Context context2 = itemHolder.itemView.getContext();
        MultiViewAdapter.openFile(owner,file, context2);
    }
}
