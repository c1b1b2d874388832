/*
 * Adapter for the colour picker's row of swatches. It keeps the colour array and the index of the
 * selected swatch. Each bound row shows its colour and a check mark on the selected row only. A
 * tap moves the selection, redraws the old and new rows, and passes the tapped colour to the
 * listener.
 */
package swatches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.color_tool.color_picker.ColorPanelView;

import colorpicker.OnColorChangedListener;

/** The colour picker's row of swatches; tapping one selects it and reports its colour. */
public final class ScanCoordinator extends RecyclerView.Adapter<ScanCoordinator.SwatchHolder> {
    public final OnColorChangedListener listener;
    public final int[] colors;
    /**
     * The selected swatch; if it matches no position, no row shows a check.
     */
    public int selectedPosition;

    public ScanCoordinator(OnColorChangedListener listener, int[] colors, int selectedPosition) {
        this.listener = listener;
        this.colors = colors;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SwatchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_picker_recycler_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        int color = colors[position];
        holder.panel.setColor(color);
        // Resource id 0 clears the image, so rows that are reused do not keep an old check mark.
        holder.check.setImageResource(position == selectedPosition ? R.drawable.cpv_preset_checked : 0);
        holder.panel.setOnClickListener(v -> {
            int previous = selectedPosition;
            // The holder's current position is read at tap time, because the bound position may
            // have gone stale if rows moved.
            selectedPosition = holder.getBindingAdapterPosition();
            // Both rows are redrawn so the old one loses its check and the new one gains it;
            // tapping the selected swatch redraws it twice.
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            // Reports the colour captured when the row was bound.
            listener.onColorChanged(color);
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public final ColorPanelView panel;
        public final ImageView check;

        public SwatchHolder(View itemView) {
            super(itemView);
            panel = itemView.findViewById(R.id.cpv_color_panel_view);
            check = itemView.findViewById(R.id.cpv_color_image_view);
        }
    }
}
