/*
 * RecyclerView holder for a list row with a title and a material check box. Both views are looked
 * up once, when the holder is created, so binding a row needs no further findViewById calls.
 */
package app.listeners3;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixletra.name_signature.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final MaterialCheckBox checkBox;

    public ItemViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.item_title);
        this.checkBox = (MaterialCheckBox) view.findViewById(R.id.check_box);
    }
}
