/*
 * Plain holder for one document row's views. DocumentAdapter fills every field right after
 * inflation, so they are null only until onCreateViewHolder returns.
 */
package app.pdf2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
	public ImageView thumbnail;
	public TextView titleText;
	public TextView subtitleText;
	public ImageView moreButton;
	public RelativeLayout itemLayout;
	public ImageView placeholderIcon;
	public PDFView pdfView;

	public DocumentViewHolder(View view) {
		super(view);
	}
}
