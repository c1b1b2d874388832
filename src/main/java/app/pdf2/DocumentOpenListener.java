/*
 * Opens a tapped document row. For a PDF category it starts the PDF viewer with the record's path
 * as a file URI string and the file name as the title. Otherwise it hands the group name to the
 * adapter's listener.
 */
package app.pdf2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.ixletra.name_signature.activities.PDFViewer_Activity;

import app.model.GroupRecord;

import java.io.File;

public final class DocumentOpenListener implements View.OnClickListener {
	public final DocumentAdapter adapter;

	public DocumentOpenListener(DocumentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// DocumentAdapter set this position tag when it bound the row. It indexes the adapter's
		// current item list.
		int tag = (int) view.getTag();
		DocumentAdapter adapter = this.adapter;
		if (adapter.category.contains( "Pdf Docs")){
			Intent intent = new Intent(adapter.activity, PDFViewer_Activity.class);
			String pdfPath = ((GroupRecord) adapter.items.get(tag)).groupFirstImg;

			File file = new File(pdfPath);
			Uri uriFromFile = Uri.fromFile(file);
			Log.e("TAG", "onClick: path found here "+ uriFromFile.toString() );
			intent.putExtra("title", file.getName());
			intent.putExtra("pdf_path", uriFromFile.toString());
			adapter.activity.startActivity(intent);
		}else {
			Log.e("GroupDocument_Activity", "onClick: " + ((GroupRecord) adapter.items.get(tag)).toString());
			Log.e("GroupDocument_Activity", "GroupName: " + ((GroupRecord) adapter.items.get(tag)).groupName.toString());
			adapter.listener.openGroupByName(((GroupRecord) adapter.items.get(tag)).groupName);
		}

	}
}
