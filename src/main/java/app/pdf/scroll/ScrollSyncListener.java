package app.pdf.scroll;

import android.view.View;

import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;
import com.ixletra.name_signature.JSPdfViewer.ui.PdfScrollBar;
import com.ixletra.name_signature.R;

/**
 * Keeps the scroll bar in step with the viewer: each bar shows only while the page can scroll
 * that way, and its handle follows the viewer unless the user is dragging it.
 */
public final class ScrollSyncListener {
    public final PdfScrollBar scrollBar;
    public final PdfViewer viewer;
    public final VerticalHandleTouchListener verticalListener;
    public final HorizontalHandleTouchListener horizontalListener;

    public ScrollSyncListener(PdfScrollBar scrollBar, PdfViewer viewer, VerticalHandleTouchListener verticalListener, HorizontalHandleTouchListener horizontalListener) {
        this.scrollBar = scrollBar;
        this.viewer = viewer;
        this.verticalListener = verticalListener;
        this.horizontalListener = horizontalListener;
    }

    /** x and y are the viewer's scroll offsets; rangeX and rangeY how far it can scroll. */
    public void onScrollChange(int x, int y, int rangeX, int rangeY) {
        // A range of 0 means the content fits. The bar is then GONE and its handle is left alone,
        // which also avoids dividing by zero below.
        this.scrollBar.horizontalBar.setVisibility(rangeX > 0 ? View.VISIBLE : View.GONE);
        this.scrollBar.verticalBar.setVisibility(rangeY > 0 ? View.VISIBLE : View.GONE);
        // Skipped while the user drags, so viewer callbacks do not fight the finger. For example,
        // x 300 of range 1200 puts the handle at 0.25.
        if (rangeX > 0 && !this.horizontalListener.dragging) {
            this.horizontalListener.placeHandle(this.scrollBar.horizontalBar.findViewById(R.id.scrollHandle), (float) x / rangeX);
        }
        if (rangeY > 0 && !this.verticalListener.dragging) {
            this.verticalListener.placeHandle(this.scrollBar.verticalBar.findViewById(R.id.scrollHandle), (float) y / rangeY);
        }
    }
}
