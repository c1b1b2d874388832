package app.pdf.listeners;

import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;

/**
 * Runs when the viewer page has loaded; kind picks what it does.
 */
public final class LoadCallback {
    public final int kind;

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    public void onLoaded(PdfViewer viewer) {
        // Every other kind does nothing on load.
        if (this.kind == 4) {
            // Kind 4 comes with the app's own scroll bar: the WebView's scroll bars are turned
            // off so only one pair shows.
            viewer.webView.setVerticalScrollBarEnabled(false);
            viewer.webView.setHorizontalScrollBarEnabled(false);
        }
    }
}
