/*
 * Renders one document page to a bitmap on a background thread and hands it to a RenderCallback on
 * the main thread. doInBackground fits the page's aspect ratio into the given view size and
 * records that in scaledSize. It then multiplies by zoom, caps the longer side, fills an opaque
 * white ARGB_8888 bitmap, and lets DocumentPage.render draw into it. Cancellation is checked
 * between steps, and the callback gets null for a cancelled, zero-width or failed render.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.util.SizeF;

import com.ixletra.name_signature.signdocument.dataStorage.DocumentPage;

public final class PageRenderTask extends AsyncTask {
	public final Context context;
	/**
	 * Set in doInBackground, so it stays null until then, and also if the task stops before
	 * fitting.
	 */
	public SizeF scaledSize;
	public final DocumentPage pageSource;
	public final SizeF pageSize;
	public final float zoom;
	public final RenderCallback callback;

	public PageRenderTask(Context context, DocumentPage pageSource, SizeF pageSize, float zoom, RenderCallback callback) {
		this.scaledSize = null;
		this.context = context;
		this.pageSource = pageSource;
		this.pageSize = pageSize;
		this.zoom = zoom;
		this.callback = callback;
		Log.e("TAG", "FASRenderPageAsyncTask: called");
	}

	@Override
	public final Object doInBackground(Object[] objArr) {
		Void[] voidArr = (Void[]) objArr;
		Log.e("TAG", "FASRenderPageAsyncTask: back");
		if (isCancelled()) {
			return null;
		}
		// A non-positive width produces no bitmap, and the negated test also rejects NaN.
		if (!(this.pageSize.getWidth() > 0.0f)) {
			return null;
		}
		DocumentPage documentPage = this.pageSource;
		SizeF size = documentPage.getSize();
		float pageRatio = size.getWidth() / size.getHeight();
		float viewRatio = this.pageSize.getWidth() / this.pageSize.getHeight();
		float width;
		float height;
		// Fit the page into the view size, capping the fitted side at 3072 px
		if (pageRatio > viewRatio) {
			width = this.pageSize.getWidth();
			if (!(width <= 3072.0f)) {
				width = 3072.0f;
			}
			// Example: a 600x800 page (ratio 0.75) in a 1080x1200 view (ratio 0.9) takes the else
			// branch, giving height 1200 and width 900.
			height = Math.round(width / pageRatio);
		} else {
			height = this.pageSize.getHeight();
			if (!(height <= 3072.0f)) {
				height = 3072.0f;
			}
			width = pageRatio * height;
		}
		this.scaledSize = new SizeF(width, height);
		if (isCancelled()) {
			return null;
		}
		float bitmapWidth = this.scaledSize.getWidth() * this.zoom;
		float bitmapHeight = this.scaledSize.getHeight() * this.zoom;
		float ratio = bitmapWidth / bitmapHeight;
		// Keep the zoomed bitmap within 3072 px on its longer side
		if (bitmapWidth > 3072.0f && bitmapWidth > bitmapHeight) {
			bitmapHeight = 3072.0f / ratio;
			bitmapWidth = 3072.0f;
		} else if (bitmapHeight > 3072.0f && bitmapHeight > bitmapWidth) {
			bitmapWidth = ratio * 3072.0f;
			bitmapHeight = 3072.0f;
		}
		try {
			Bitmap bitmap = Bitmap.createBitmap(Math.round(bitmapWidth), Math.round(bitmapHeight), Bitmap.Config.ARGB_8888);
			if (isCancelled()) {
				return null;
			}
			// The bitmap is made opaque white before rendering, so any area the page does not
			// paint shows as white.
			bitmap.setHasAlpha(false);
			bitmap.eraseColor(-1);
			if (isCancelled()) {
				// A bitmap that is no longer needed is recycled before returning null, which frees
				// its pixel memory right away.
				bitmap.recycle();
				return null;
			}
			documentPage.render(this.context, bitmap, false);
			if (!isCancelled()) {
				return bitmap;
			}
			bitmap.recycle();
			return null;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public final void onCancelled(Object obj) {
		Bitmap bitmap = (Bitmap) obj;
		RenderCallback renderCallback = this.callback;
		if (renderCallback != null) {
			// Cancellation reports null, so the caller learns that the request ended without an
			// image.
			renderCallback.onPageRendered(this, null);
		}
	}

	@Override
	public final void onPostExecute(Object obj) {
		RenderCallback renderCallback = this.callback;
		if (renderCallback != null) {
			renderCallback.onPageRendered(this, (Bitmap) obj);
		}
	}
}
