/*
 * Plain view holder whose image and label fields stay null until something assigns them.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder  extends RecyclerView.ViewHolder{
   public ImageView imageView;
    public TextView labelView;


    public ImageHolder(View view) {
        super(view);
    }
}
