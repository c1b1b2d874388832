/*
 * Selects the clicked tool button, sets the viewer's static initialPage, and opens a system
 * chooser for any image type through GET_CONTENT, titled with the select_signature string. The
 * picked image comes back to the viewer as an activity result with request code 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

public final class PickImageClickListener implements View.OnClickListener {
	public final FASDocumentViewer viewer;

	public PickImageClickListener(FASDocumentViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onClick(View view) {
		FASDocumentViewer.initialPage = 2;
		int id = view.getId();
		FASDocumentViewer documentViewer = this.viewer;
		documentViewer.selectToolButton(id);
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction("android.intent.action.GET_CONTENT");
		documentViewer.startActivityForResult(Intent.createChooser(intent, documentViewer.getString(R.string.select_signature)), 1);
	}
}
