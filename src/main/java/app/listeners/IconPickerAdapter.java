/*
 * RecyclerView adapter for an icon picker dialog. Each item is a Bitmap shown in a square
 * ImageView built in code. A tap passes that bitmap to the signature listener as an icon, then
 * dismisses the dialog. Items are cast by position from the raw list, so every entry must be a
 * Bitmap or null.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.ixletra.name_signature.signdocument.signature.SignatureBitmapType;

import java.util.ArrayList;

/**
 * Grid of icons to put on the page; tapping one places it and closes the picker.
 */
public final class IconPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean fromStorage;
    public final com.ixletra.name_signature.signdocument.signature.SignatureListener viewer;
    public final ArrayList items;
    public final Dialog dialog;

    public IconPickerAdapter(boolean fromStorage, com.ixletra.name_signature.signdocument.signature.SignatureListener viewer, ArrayList items, Dialog dialog) {
        this.fromStorage = fromStorage;
        this.viewer = viewer;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Converts 56 dp to pixels: at density 2.0 each cell is 112 px square.
        int size = Math.round(56 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; it holds
        // nothing beyond itemView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Bitmap bitmap = (Bitmap) this.items.get(position);
        ((ImageView) holder.itemView).setImageBitmap(bitmap);
        // Each bind replaces the click listener, so a recycled cell always reports the bitmap of
        // its current position; a null entry only closes the dialog.
        holder.itemView.setOnClickListener(v -> {
            if (bitmap != null) {
                this.viewer.onBitmapAdded(bitmap, SignatureBitmapType.BitmapIcon);
            }
            this.dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
