/*
 * Shows the menu_for_dialog popup anchored to the tapped view. Menu choices go to a
 * FileMenuListener in mode 0, which reads this object's adapter, context and file.
 */
package app.gallery.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.ixletra.name_signature.R;

import java.io.File;

import app.dashboard.MultiViewAdapter;

public final class FileMenuClickListener implements View.OnClickListener {
   public final MergeItemViewHolder holder;
    public final MultiViewAdapter owner;
    public final Context context;
    public final File file;

    public FileMenuClickListener(MultiViewAdapter adapter, Context context2, MergeItemViewHolder mergeItemViewHolder, File file) {
        this.owner=adapter;
        this.context=context2;
        this.holder=mergeItemViewHolder;
        this.file=file;
    }


    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_for_dialog, popupMenu.getMenu());
        // The holder's iconView tag must hold an Integer row position. A null tag throws
        // NullPointerException on unboxing.
        int pos = (int)  holder.iconView.getTag();
        // Mode 0 selects the FileMenuListener branch that casts its listener back to
        // FileMenuClickListener.
        popupMenu.setOnMenuItemClickListener(new FileMenuListener(this,pos,0));
        popupMenu.show();
    }




}
