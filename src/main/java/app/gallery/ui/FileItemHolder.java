/*
 * Bare view holder. The constructor only passes the row view to the superclass, so every field
 * stays null until it is assigned.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileItemHolder extends RecyclerView.ViewHolder {


    public TextView nameView;

    public ImageView typeIcon;

    public ImageView menuIcon;

    public RelativeLayout itemLayout;
    public RelativeLayout selectedLayout;


    public ImageView previewImage;

    public FileItemHolder(View v) {
        super(v);
    }

}
