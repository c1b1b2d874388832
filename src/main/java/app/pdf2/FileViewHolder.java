/*
 * Holds the views of one file row built in code and exposes them by role for binding and click
 * listeners.
 */
package app.pdf2;

import androidx.recyclerview.widget.RecyclerView;
import app.messaging.ComponentContainer;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Wraps a row built in code through ComponentContainer, whose first view (the card) becomes the item view.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {
	public final TextView timeText;
	public final TextView nameText;
	public final TextView sizeText;
	public final ImageView iconView;
	public final CardView cardView;
	public String label;

	public FileViewHolder(ComponentContainer container) {
		super((CardView)container.first);
		// Slot order differs from field order: third is the time, fourth the size and fifth the
		// name. These casts must match how the container was filled.
		this.timeText = (TextView)container.third;
		this.nameText = (TextView)container.fifth;
		this.sizeText = (TextView)container.fourth;
		this.iconView = (ImageView)container.second;
		this.cardView = (CardView)container.first;
	}

	@Override
	public final String toString() {
		Object tag = this.nameText.getText();
		return super.toString() + " '" + tag + "'";
	}
}
