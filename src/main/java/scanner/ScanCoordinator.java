/*
 * Adapter for the scanner's picture-size list. Each row shows an item's text and a checkbox that
 * is checked only at selectedIndex. A tap on the row or its checkbox stores the row's position,
 * hands that item to the activity as a ScanRequest, and rebinds every row so the check moves.
 */
package scanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import app.listeners3.ItemViewHolder;
import app.request.ScanRequest;

import java.util.ArrayList;

/**
 * The scanner's list of picture sizes; the checked row is the size in use, and tapping a row
 * applies that size to the camera.
 */
public final class ScanCoordinator extends RecyclerView.Adapter<ItemViewHolder> {
    public final Scanner_Activity activity;
    public final ArrayList items;
    /**
     * Starts at 0, so the first row is checked until a tap.
     */
    public int selectedIndex;

    public ScanCoordinator(Scanner_Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_size, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The tag holds the position this view was last bound to, and the click reads it when it
        // fires.
        holder.itemView.setTag(position);
        holder.title.setText(String.valueOf(items.get(position)));
        holder.checkBox.setChecked(position == selectedIndex);
        View.OnClickListener select = v -> {
            selectedIndex = (Integer) holder.itemView.getTag();
            // Items are cast to ScanRequest here, so every tapped item must be one.
            activity.applyPictureSize((ScanRequest) items.get(selectedIndex));
            // Rebinding also resets a checkbox the tap toggled, so only the row at selectedIndex
            // stays checked.
            update();
        };
        holder.itemView.setOnClickListener(select);
        holder.checkBox.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void update() {
        notifyDataSetChanged();
    }
}
