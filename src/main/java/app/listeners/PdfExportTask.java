/*
 * Exports a stored document to PDF on a background thread. Each page is rendered to a white bitmap
 * whose longer side is maxSide pixels and added to a PdfDocument held by a ToolbarController. The
 * document is then finished at outputPath. The background result is true only when the loop
 * reaches every page before cancellation. Both completion and cancellation call openPdfViewer on
 * the viewer behind the listener, without looking at that result.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.SizeF;

import app.export.ExportCallback;
import app.toolbar.ToolbarController;

import com.ixletra.name_signature.signdocument.dataStorage.BaseDocument;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentStorage;

public final class PdfExportTask extends AsyncTask {
	public final Context context;
	public final String documentId;
	public final ExportCallback listener;
	/**
	 * The longer side of each rendered page bitmap, in pixels.
	 */
	public final int maxSide;
	public final String outputPath;

	public PdfExportTask(Context context, String documentId, String outputPath, ExportCallback listener) {
		this.context = context;
		this.documentId = documentId;
		this.maxSide = 2048;
		this.outputPath = outputPath;
		this.listener = listener;
	}

	@Override
	public final Object doInBackground(Object[] objArr) {
		Void[] voidArr = (Void[]) objArr;
		Context context = this.context;
		// Prepare is called only when the thread has no Looper, because a second prepare on the
		// same thread throws.
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}
		boolean success = false;
		BaseDocument document;
		ToolbarController pdfWriter;
		int pageCount;
		try {
			document = DocumentStorage.getInstance(context).getDocument(this.documentId);
			// The writer's PdfDocument and output path must be in place before addPage and
			// finishDocument are called below.
			pdfWriter = new ToolbarController(3, (byte) 0);
			pdfWriter.state = 1;
			pdfWriter.pdfDocument = null;
			pdfWriter.outputPath = null;
			String outputPath = this.outputPath;
			pdfWriter.pdfDocument = new PdfDocument();
			pdfWriter.outputPath = outputPath;
			pageCount = document.getPageCount();
		} catch (Exception | OutOfMemoryError e) {
			return success;
		}
		try {
			int i = 0;
			while (i < pageCount && !isCancelled()) {
				SizeF size = document.getPage(i).getSize();
				float width = size.getWidth();
				float height = size.getHeight();
				float bitmapWidth;
				float bitmapHeight;
				// Scale the page so its longer side is maxSide
				if (height > width) {
					bitmapHeight = this.maxSide;
					// Example: a 600x800 page becomes 2048 high and 2048 / 800 * 600 = 1536 wide,
					// and a square page takes the else branch and becomes 2048x2048.
					bitmapWidth = bitmapHeight / height * width;
				} else {
					bitmapWidth = this.maxSide;
					bitmapHeight = bitmapWidth / width * height;
				}
				Bitmap bitmap = Bitmap.createBitmap(Math.round(bitmapWidth), Math.round(bitmapHeight), Bitmap.Config.ARGB_8888);
				bitmap.setHasAlpha(false);
				bitmap.eraseColor(-1);
				// Export passes true to render, while the on-screen render task passes false.
				document.getPage(i).render(context, bitmap, true);
				// If cancelled after rendering, this page is not added, so i stays below pageCount
				// and the result is false.
				if (isCancelled()) {
					break;
				}
				// Each page is added with its own page size and its rendered bitmap, and the
				// bitmap is recycled once the page is added.
				pdfWriter.addPage(size, bitmap);
				bitmap.recycle();
				i++;
			}
			// A document with zero pages also counts as a success.
			success = i >= pageCount;
			pdfWriter.finishDocument();
		} catch (Exception | OutOfMemoryError e) {
			// The result reported so far is returned as is
		}
		return success;
	}

	@Override
	public final void onCancelled(Object obj) {
		Boolean bool = (Boolean) obj;
		ExportCallback exportCallback = this.listener;
		// The listener's target is cast to ViewerExtraListener, and a cancelled export takes this
		// same path as a finished one.
		if (exportCallback != null) {
			((ViewerExtraListener) exportCallback.target).viewer.openPdfViewer();
		}
	}

	@Override
	public final void onPostExecute(Object obj) {
		Boolean bool = (Boolean) obj;
		ExportCallback exportCallback = this.listener;
		if (exportCallback != null) {
			((ViewerExtraListener) exportCallback.target).viewer.openPdfViewer();
		}
	}
}
