package app.pdf2;

import app.adapter.BaseViewHolder;
import app.messaging.ComponentContainer;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Wraps a row built in code through ComponentContainer, whose cardView becomes the item view.
 */
public final class FileViewHolder extends BaseViewHolder {
	public final TextView timeText;
	public final TextView nameText;
	public final TextView sizeText;
	public final ImageView iconView;
	public final CardView cardView;
	/**
	 * Not set in this class.
	 */
	public String label;

	public FileViewHolder(ComponentContainer container) {
		super((CardView)container.cardView);
		this.timeText = (TextView)container.timeText;
		this.nameText = (TextView)container.nameText;
		this.sizeText = (TextView)container.sizeText;
		this.iconView = (ImageView)container.iconView;
		this.cardView = (CardView)container.cardView;
	}

	@Override
	public final String toString() {
		// Adds the shown name to help with debug output.
		Object tag = this.nameText.getText();
		return super.toString() + " '" + tag + "'";
	}
}
