package app.pdf.scroll;

import android.view.View;

import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;
import com.ixletra.name_signature.JSPdfViewer.ui.PdfScrollBar;
import com.ixletra.name_signature.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a scroll bar handle does with its place (0..1). Kinds 0 (horizontal) and 2 (vertical) get
 * (viewer, bar) and scroll the viewer while the handle is dragged; kinds 1 and 3 get (bar, viewer)
 * and, when the handle is let go, put it where the viewer really scrolled to.
 */
public final class ScrollBarAction implements Function1<Float, Unit> {
    /**
     * Cast by kind: the viewer for kinds 0 and 2, the bar for 1 and 3. A mismatch throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public ScrollBarAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Float fraction) {
        switch (this.kind) {
            case 0:
                ((PdfViewer) this.first).scrollToFraction(true, fraction);
                break;
            case 2:
                ((PdfViewer) this.first).scrollToFraction(false, fraction);
                break;
            case 1: {
                PdfViewer viewer = (PdfViewer) this.second;
                View handle = ((PdfScrollBar) this.first).horizontalBar.findViewById(R.id.scrollHandle);
                // Reads back the viewer's actual fraction rather than the released one, so the
                // handle ends where the scroll really stopped. Room is the width minus the handle,
                // floored at 0.
                handle.setTranslationX(viewer.getScrollFraction(true) * Math.max(0, viewer.getWidth() - handle.getWidth()));
                break;
            }
            // Any kind other than 0, 1 and 2 acts as kind 3.
            default: {
                PdfViewer viewer = (PdfViewer) this.second;
                View handle = ((PdfScrollBar) this.first).verticalBar.findViewById(R.id.scrollHandle);
                handle.setTranslationY(viewer.getScrollFraction(false) * Math.max(0, viewer.getHeight() - handle.getHeight()));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
