// Stand-in for com.nguyenhoanglam.imagepicker.ui.imagepicker.FolderPickerAdapter (ImagePicker, JitPack only),
// which is not served here.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.model.Folder;

import java.util.ArrayList;

// Lists the albums by name.
public class FolderPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each row is a bare TextView holding only the name of the album at that position in the
     * public folders list.
     */
    public final ArrayList<Folder> folders = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.folders.get(position).name);
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }
}
