package app.pdf2;

import android.view.View;

import app.model.GroupRecord;

// Click listener for the more (⋮) button on each document item
public final class DocumentActionListener implements View.OnClickListener {
	public final DocumentAdapter adapter;
	public DocumentActionListener(DocumentAdapter adapter) {
		this.adapter = adapter;
	}

	// On click — get position and pass the item, its name and date to the listener
	@Override
	public void onClick(View view) {
		// The tag is the position set on the more button in onBindViewHolder.
		int tag = (int) view.getTag();
		DocumentAdapter adapter = this.adapter;
		// The category decides which callback runs; both get the same record, name and date.
		if (adapter.category.contains("Pdf Docs")) {
			adapter.listener.openPdfGroupDocument((GroupRecord) adapter.items.get(tag), ((GroupRecord) adapter.items.get(tag)).groupName, ((GroupRecord) adapter.items.get(tag)).groupDate);
		} else {
			adapter.listener.openGroupDocument((GroupRecord) adapter.items.get(tag), ((GroupRecord) adapter.items.get(tag)).groupName, ((GroupRecord) adapter.items.get(tag)).groupDate);
		}
	}
}
