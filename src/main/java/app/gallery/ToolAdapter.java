/*
 * Backs one of two lists, chosen by mode. Mode 0 shows ImageItem thumbnails in FilterViewHolder
 * rows; any other value shows PaintItem color swatches in ColorViewHolder rows. The click handlers
 * move selectedPosition and call host, and binding compares each row against selectedPosition to
 * mark the selected one. The constructor does not set items, context or host, so the owner must
 * assign them before the list first lays out.
 */
package app.gallery;

import listeners.PageSelectionListener;
import models.PaintItem;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixletra.name_signature.imagetopdf.activities.PaintActivity;

import java.util.ArrayList;

public final class ToolAdapter extends RecyclerView.Adapter {
    /**
     * Set once in the constructor. onCreateViewHolder and onBindViewHolder both switch on it, so
     * the holder type and the binding code always agree.
     */
    public final int mode;
    /**
     * When mode is not 0, this must be a PaintActivity, because it is cast to one for inflating
     * rows and for reading resources.
     */
    public PageSelectionListener host;
    public int selectedPosition;
    public ArrayList items;
    /**
     * Read only in mode 0, for inflating rows, reading colors and Glide loads.
     */
    public Context context;

    public ToolAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        Object list = this.items;
        int size = ((ArrayList) list).size();
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (mode) {
            case 0: {
                FilterViewHolder viewHolder = (FilterViewHolder) holder;
                int pos = i;
                int selectedPosition = this.selectedPosition;
                Context context = this.context;
                // The selected thumbnail gets a colored card and every other row a transparent
                // one, so only one card stands out.
                if (selectedPosition == pos) {
                    Resources resources = context.getResources();
                    int colorRes = 2131100640;
                    int color = resources.getColor(colorRes);
                    viewHolder.binding.cardView.setCardBackgroundColor(color);
                } else {
                    Resources resources = context.getResources();
                    int colorRes = android.R.color.transparent;
                    int color = resources.getColor(colorRes);
                    viewHolder.binding.cardView.setCardBackgroundColor(color);
                }
                RequestBuilder<Drawable> dest = Glide.with(context).load(
                        ((ImageItem) items.get(i)).thumbnail);
                dest.into(viewHolder.binding.imageView);
                break;
            }
            default: {
                ColorViewHolder viewHolder = (ColorViewHolder) holder;
                int itemPos = i;
                if (this.selectedPosition == itemPos) {
                    // The color code must be in #RRGGBB form. The leading # is dropped and #70 is
                    // prefixed, giving an ARGB string with alpha 0x70: #FF0000 becomes #70FF0000,
                    // a translucent red. An eight-digit code would become ten digits, and
                    // Color.parseColor would throw.
                    String sCode = ((PaintItem) this.items.get(itemPos)).colorCode;
                    String colorUri = sCode.substring(1);
                    viewHolder.binding.btnColor1.setCardBackgroundColor(
                            Color.parseColor("#70".concat(colorUri)));
                } else {
                    PaintActivity activity = (PaintActivity) this.host;
                    Resources resources = activity.getResources();
                    int colorRes = android.R.color.transparent;
                    int color = resources.getColor(colorRes);
                    viewHolder.binding.btnColor1.setCardBackgroundColor(color);
                }
                // The second card shows the color code as given, whether or not the row is
                // selected.
                String sCode = ((PaintItem) this.items.get(itemPos)).colorCode;
                int parsed = Color.parseColor(sCode);
                viewHolder.binding.btnColor2.setCardBackgroundColor(parsed);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                Context context = this.context;
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View itemView = layoutInflater.inflate(2131558767, parent, false);
                return new FilterViewHolder(this, itemView);
            }
            default: {
                PaintActivity activity = (PaintActivity) this.host;
                LayoutInflater layoutInflater = LayoutInflater.from(activity);
                View view = layoutInflater.inflate(2131558608, parent, false);
                return new ColorViewHolder(this, view);
            }
        }
    }
}
