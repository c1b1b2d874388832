package app.helper;

import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * Keeps a "page x of n" label beside a PDFView up to date. Kind 2: the page picker of
 * app.signature.ui.PdfPageDialogFragment (host).
 */
public final class PdfTextViewListener implements OnLoadCompleteListener, OnPageChangeListener {
    public final Object host;
    public final TextView textView;
    public final int kind;
    public final boolean flag;

    public PdfTextViewListener(Object host, TextView textView, int kind, boolean flag) {
        this.host = host;
        this.textView = textView;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void loadComplete(int nbPages) {
        // Loading always shows page 1, before any page change arrives.
        textView.setText("1 / " + nbPages);
    }

    @Override
    public final void onPageChanged(int page, int pageCount) {
        // page is zero-based, e.g. page 0 of 12 shows "1 / 12".
        textView.setText((page + 1) + " / " + pageCount);
    }
}
