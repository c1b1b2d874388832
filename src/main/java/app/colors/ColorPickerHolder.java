/*
 * Holds one colour-picker row's views, looked up once by id when the holder is made, plus the
 * adapter passed in.
 */
package app.colors;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.MultiViewAdapter;
import com.ixletra.name_signature.R;

/**
 * Colour picker row (MultiViewAdapter kind 12): name, swatch and the selection marker.
 */
public final class ColorPickerHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final TextView nameView;
    public final View swatchView;
    public final View colorView;

    /**
     * A row layout without one of these ids leaves that field null rather than failing here.
     */
    public ColorPickerHolder(MultiViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameView = itemView.findViewById(R.id.title);
        this.swatchView = itemView.findViewById(R.id.swatch);
        this.colorView = itemView.findViewById(R.id.color_marker);
    }
}
