/*
 * Removes the clicked row's image from the activity's list and refreshes the adapter so the pages
 * renumber.
 */
package app.imagetopdf;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;

import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

public final class RemoveImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageViewHolder holder;

    public RemoveImageClickListener(ImageAdapter adapter, ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Uri uri = (Uri) view.getTag();
        ImageToPdfActivity activity = adapter.activity;
        holder.getAdapterPosition();
        activity.getClass();
        // Throws if the button had no Uri tag; ArrayList.remove(Object) then drops only the first
        // equal Uri, so an image added twice needs two clicks to remove both copies.
        Intrinsics.checkNotNullParameter(uri, "uri");
        activity.images.remove(uri);
        RecyclerView.Adapter adapterBase = activity.imageAdapter;
        if (adapterBase != null) {
            adapterBase.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
            throw null;
        }
    }
}
