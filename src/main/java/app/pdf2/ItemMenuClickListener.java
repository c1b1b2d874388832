/*
 * Shows a popup menu for a file row. It hands menu choices, together with the row's position, to a
 * FileMenuListener built around this listener.
 */
package app.pdf2;

import app.dashboard.MultiViewAdapter;
import app.gallery.ui.FileMenuListener;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.ixletra.name_signature.R;

import java.io.File;

public final class ItemMenuClickListener implements View.OnClickListener {
	public final Context context;
	public final FileViewHolder holder;
	public final File file;
	public final MultiViewAdapter callback;

	public ItemMenuClickListener(MultiViewAdapter adapter, Context context, FileViewHolder holder, File file) {
		this.callback = adapter;
		this.context = context;
		this.holder = holder;
		this.file = file;
	}
	@Override
	public void onClick(View view) {
		PopupMenu popupMenu = new PopupMenu(this.context, view);
		Menu menu = popupMenu.getMenu();
		popupMenu.getMenuInflater().inflate(R.menu.txt_menu, menu);
		// The icon view's tag must already hold the row position as an Integer. A missing tag
		// makes this unboxing throw.
		int index = ((Integer) this.holder.iconView.getTag()).intValue();
		FileMenuListener action = new FileMenuListener(this, index, 1);
		popupMenu.setOnMenuItemClickListener(action);
		popupMenu.show();
	}
}
