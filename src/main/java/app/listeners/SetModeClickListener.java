/*
 * Marks the clicked tool button selected in the document viewer and sets the static initialPage to
 * 7; unlike the add listeners, it creates no element.
 */
package app.listeners;

import android.view.View;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

public final class SetModeClickListener implements View.OnClickListener {
	public final FASDocumentViewer viewer;

	public SetModeClickListener(FASDocumentViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onClick(View view) {
		FASDocumentViewer documentViewer = this.viewer;
		documentViewer.selectToolButton(view.getId());
		FASDocumentViewer.initialPage = 7;
	}
}
