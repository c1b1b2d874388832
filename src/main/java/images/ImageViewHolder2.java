package images;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MergeAdapter;
import app.binding.ItemImageTextBinding;
import app.binding.ItemSelectBinding;

/**
 * Image row of MergeAdapter's image mode: the picture goes into the binding's second image.
 */
public final class ImageViewHolder2 extends RecyclerView.ViewHolder {
    public final MergeAdapter adapter;
    public final ItemImageTextBinding binding;

    public ImageViewHolder2(MergeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Built once per holder from itemView and reused on every rebind; ItemSelectBinding must
        // be an ItemImageTextBinding for this to compile.
        this.binding = new ItemSelectBinding(itemView);
    }
}
