package app.webview;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import app.messaging.DispatchRunnable;
import app.scan.listeners.LazyValueProvider;

import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;

/**
 * The object the viewer page calls (JavaScript interface "JWI"). Calls arrive on a WebView
 * thread and are passed to the main thread.
 */
public final class MessageDispatcher {
    public final PdfViewer viewer;

    public MessageDispatcher(PdfViewer viewer) {
        this.viewer = viewer;
    }

    /** The page's "download": the edited document as base64; every listener gets the bytes. */
    @JavascriptInterface
    public void onPdfBytes(String base64) {
        // Decoded here on the WebView thread, so only the bytes cross to the main thread.
        // Malformed base64 throws IllegalArgumentException before anything is posted.
        this.viewer.post(new DispatchRunnable(6, this, Base64.decode(base64, Base64.DEFAULT)));
    }

    /** Back to the default page scale. */
    @JavascriptInterface
    public void resetZoom() {
        LazyValueProvider reset = new LazyValueProvider(3, this);
        // post runs the reset on the main thread, where the viewer may be changed.
        this.viewer.post(reset::invoke);
    }
}
