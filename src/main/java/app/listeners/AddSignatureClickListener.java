/*
 * Click handler with two modes, chosen by which constructor built it. With no element, a click
 * selects the tool button, sets initialPage, and adds a signature element decoded from a bundled
 * drawable, showing a toast if decoding fails. With an element, a click only asks that element to
 * replace itself with a signature element. The element field being null is what selects the first
 * mode.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import imaging.BitmapScaler;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.signdocument.dataStorage.ElementContent;
import com.ixletra.name_signature.signdocument.dataStorage.ElementType;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

public final class AddSignatureClickListener implements View.OnClickListener {
	public final FASDocumentViewer viewer;

	/**
	 * Null when built with the viewer-only constructor; onClick checks it before anything else.
	 */
	public final EditableElement element;

	public AddSignatureClickListener(FASDocumentViewer viewer) {
		this.viewer = viewer;
		this.element = null;
	}

	/** The action bar's button: turns the focused element into a signature at the same place. */
	public AddSignatureClickListener(PageViewer pageViewer, EditableElement element) {
		this.viewer = pageViewer.getDocumentViewer();
		this.element = element;
	}

	@Override
	public void onClick(View view) {
		// Returning here skips tool selection and initialPage, so the action-bar path leaves the
		// viewer's tool state as it was.
		if (this.element != null) {
			this.element.replaceWith(ElementType.FASElementTypeSignature);
			return;
		}
		int id = view.getId();
		FASDocumentViewer documentViewer = this.viewer;
		documentViewer.selectToolButton(id);
		FASDocumentViewer.initialPage = 2;
		// The same flow as the bitmap listener, but with a different drawable and a different
		// error string.
		Bitmap decodeResource = BitmapFactory.decodeResource(documentViewer.getResources(), R.drawable.signature_test);
		if (decodeResource != null) {
			documentViewer.addElement(ElementType.FASElementTypeSignature, BitmapScaler.scale(20, decodeResource), documentViewer.getResources().getDimension(R.dimen.add_signature_width), new ElementContent<>(decodeResource));
		} else {
			Toast.makeText(documentViewer.appContext, documentViewer.getString(R.string.signature_error), 0).show();
		}
	}
}
