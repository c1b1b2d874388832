/*
 * Binds a list of group records to grid or list rows. Each row shows the group's first image, a
 * placeholder icon, or a rendered PDF. Every bind stores the row position as a tag on the row and
 * on its more button, and the two click listeners created here read that tag back to find the
 * record. The category string given at construction decides whether those listeners treat items as
 * PDF groups. Each record's own tag decides how the row is drawn.
 */
package app.pdf2;

import app.actions.DocumentActions;
import androidx.recyclerview.widget.RecyclerView;
import app.helper.DelegateHolder;
import app.model.GroupRecord;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.ixletra.name_signature.R;

import java.io.File;
import java.util.ArrayList;

public final class DocumentAdapter extends RecyclerView.Adapter {
	public final Activity activity;
	public final DocumentActions listener;
	/**
	 * Holds GroupRecord objects. Every access casts, so any other element type fails at bind or
	 * click time.
	 */
	public final ArrayList items;
	public final String layoutType;
	/**
	 * The click listeners match this by substring against "Pdf Docs", so a category such as "My
	 * Pdf Docs" also counts.
	 */
	public final String category;

	public DocumentAdapter(Activity activity, ArrayList items, String layoutType, DocumentActions listener, String category) {
		this.activity = activity;
		this.items = items;
		this.layoutType = layoutType;
		this.listener = listener;
		this.category = category;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	// Shows the first image with Glide, a placeholder icon when there is none, or the PDF itself for PDF groups
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int idx) {
		DocumentViewHolder documentViewHolder = (DocumentViewHolder) baseViewHolder;
		ArrayList items = this.items;
		// A null or an empty first-image path both fall back to the document icon. The thumbnail
		// is hidden so the recycled row does not keep an older image.
		if (((GroupRecord) items.get(idx)).groupFirstImg == null ) {
			documentViewHolder.placeholderIcon.setImageResource(R.drawable.ic_outline_doc);
			documentViewHolder.placeholderIcon.setVisibility(View.VISIBLE);
			documentViewHolder.thumbnail.setVisibility(View.GONE);
		} else if (((GroupRecord) items.get(idx)).groupFirstImg.isEmpty()) {
			documentViewHolder.placeholderIcon.setImageResource(R.drawable.ic_outline_doc);
			documentViewHolder.placeholderIcon.setVisibility(View.VISIBLE);
			documentViewHolder.thumbnail.setVisibility(View.GONE);
		} else {
			documentViewHolder.placeholderIcon.setVisibility(View.GONE);
			documentViewHolder.thumbnail.setVisibility(View.VISIBLE);
			Glide.with(this.activity.getApplicationContext()).load(((GroupRecord) items.get(idx)).groupFirstImg).into(documentViewHolder.thumbnail);
		}

		documentViewHolder.titleText.setText(((GroupRecord) items.get(idx)).groupName);
		String str = ((GroupRecord) items.get(idx)).groupDate;
		documentViewHolder.subtitleText.setText(str);

		// PDF groups override the image choice above. Both image views are hidden, and
		// groupFirstImg is read as the PDF file path and loaded into the PDF view.
		if (((GroupRecord) items.get(idx)).groupTag.contains("Pdf Docs")){
			documentViewHolder.placeholderIcon.setVisibility(View.GONE);
			documentViewHolder.thumbnail.setVisibility(View.GONE);

			documentViewHolder.pdfView.setVisibility(View.VISIBLE);
			String pdfPath = ((GroupRecord) items.get(idx)).groupFirstImg;
			File file = new File(pdfPath);
			DelegateHolder d = new DelegateHolder(17,false);
			d.target = file;
			documentViewHolder.pdfView.fromSource(d).load();
		} else {
			// Hiding the PDF view for other groups matters because rows are recycled and may still
			// show a PDF from an earlier bind.
			documentViewHolder.pdfView.setVisibility(View.GONE);
		}

		// Set tag and click listeners on item and more button
		int i = idx;
		View view = documentViewHolder.itemLayout;
		// Both listeners cast these tags back to int, so they must stay Integer positions
		// refreshed on every bind.
		view.setTag(i);
		int i2 = idx;
		View view2 = documentViewHolder.moreButton;
		view2.setTag(i2);
		view.setOnClickListener(new DocumentOpenListener(this));
		view2.setOnClickListener(new DocumentActionListener(this));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view;
		// Only the exact value "Grid" selects the grid row layout. Any other value, including a
		// different case, gives the list layout.
		if (this.layoutType.equals("Grid")) {
			view = LayoutInflater.from(this.activity).inflate(R.layout.category_1, viewGroup, false);
		} else {
			view = LayoutInflater.from(this.activity).inflate(R.layout.category_2, viewGroup, false);
		}

		DocumentViewHolder documentViewHolder = new DocumentViewHolder(view);
		documentViewHolder.itemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
		documentViewHolder.thumbnail = (ImageView) view.findViewById(R.id.img_thumbnail);
		documentViewHolder.titleText = (TextView) view.findViewById(R.id.txt_title);
		documentViewHolder.subtitleText = (TextView) view.findViewById(R.id.txt_subtitle);
		documentViewHolder.moreButton = (ImageView) view.findViewById(R.id.btn_more);
		documentViewHolder.placeholderIcon = (ImageView) view.findViewById(R.id.placeholderIcon);
		documentViewHolder.pdfView = (PDFView) view.findViewById(R.id.pdfView);
		return documentViewHolder;
	}
}
