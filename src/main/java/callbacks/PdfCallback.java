package callbacks;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * The page-change listener of a PDF reload with a password: the reload keeps no page state, so a
 * page change needs no work.
 */
public final class PdfCallback implements OnPageChangeListener {
    public final int kind;

    public PdfCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Empty on purpose; page is zero-based and pageCount is the total.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
    }
}
