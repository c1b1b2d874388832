package app.imagetopdf;

import M0.L_2;

import O9.h_2;

import android.net.Uri;
import android.view.View;

import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

/**
 * Removes the image of one row when its remove button is tapped.
 */
public final class RemoveImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageViewHolder holder;

    public RemoveImageClickListener(ImageAdapter adapter, ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Uri stored when the row was bound. Removal therefore follows the image
        // itself, not a position that may have shifted.
        Uri uri = (Uri) view.getTag();
        ImageToPdfActivity activity = adapter.activity;
        holder.b();
        activity.getClass();
        h_2.f(uri, "uri");
        // ArrayList.remove(Object) drops only the first equal Uri, so a duplicate image loses one
        // copy per tap.
        activity.images.remove(uri);
        L_2 adapterBase = activity.imageAdapter;
        if (adapterBase != null) {
            adapterBase.d();
        } else {
            h_2.l("imageAdapter");
            throw null;
        }
    }
}
