/*
 * Handles a tool button click in the document viewer. It marks the clicked button selected, sets
 * the viewer's static initialPage, and adds a signature element built from a bundled drawable. The
 * element gets a BitmapScaler copy of the bitmap and the full bitmap as its content. If decoding
 * fails, a short toast shows the sign_error message instead.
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

public final class AddBitmapClickListener implements View.OnClickListener {
	public final FASDocumentViewer viewer;

	public AddBitmapClickListener(FASDocumentViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		FASDocumentViewer documentViewer = this.viewer;
		documentViewer.selectToolButton(id);
		FASDocumentViewer.initialPage = 2;
		// decodeResource returns null when the drawable cannot be decoded, and that is the only
		// case sent to the toast below.
		Bitmap decodeResource = BitmapFactory.decodeResource(documentViewer.getResources(), R.drawable.pdf);
		if (decodeResource != null) {
			// The element receives the scaled copy, a width taken from the add_signature_width
			// dimension, and the unscaled bitmap wrapped in ElementContent.
			documentViewer.addElement(ElementType.FASElementTypeSignature, BitmapScaler.scale(20, decodeResource), documentViewer.getResources().getDimension(R.dimen.add_signature_width), new ElementContent<>(decodeResource));
		} else {
			Toast.makeText(documentViewer.appContext, documentViewer.getString(R.string.sign_error), 0).show();
		}
	}
}
