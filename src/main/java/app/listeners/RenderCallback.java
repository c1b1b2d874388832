/*
 * Receives the outcome of a PageRenderTask on the main thread, with a null bitmap when no image
 * was produced.
 */
package app.listeners;

import android.graphics.Bitmap;

public interface RenderCallback {
	void onPageRendered(PageRenderTask task, Bitmap bitmap);
}
