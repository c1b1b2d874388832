/*
 * A global-layout listener that, whenever the image view has a positive width, gives it the height
 * that keeps pageWidth to pageHeight, and sets new layout params only when that height differs.
 */
package app.pdf3;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

// Keeps the page image's height in the page's own shape for the width it was laid out at.
public final class StickerBitmapSource implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int pageWidth;
    public final int pageHeight;
    public final ImageView imageView;

    public StickerBitmapSource(int pageWidth, int pageHeight, ImageView imageView) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.imageView = imageView;
    }

    @Override
    public void onGlobalLayout() {
        int width = imageView.getWidth();
        // Before the first layout the width is 0, and a page width of 0 would divide by zero, so
        // both cases leave the view alone.
        if (width <= 0 || pageWidth <= 0) {
            return;
        }
        // The long product avoids int overflow; for example, width 1080 with a 595 by 842 page
        // gives 1080 * 842 / 595 = 1528 after truncation.
        int height = (int) ((long) width * pageHeight / pageWidth);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Setting params only on a change keeps the new layout pass from calling this listener
        // into an endless loop.
        if (params != null && params.height != height) {
            params.height = height;
            imageView.setLayoutParams(params);
        }
    }
}
