package app.webview;

import android.webkit.ValueCallback;

/**
 * Receives what the viewer page reports.
 */
public interface MessageListener {
    void onDocumentStateChanged(WebViewError error);

    /** True when this listener answers the page's file chooser. */
    boolean onFileChooserRequested(ValueCallback valueCallback);

    void onFindBarClosed();

    void onFindBarOpened();

    void onFindProgressShown();

    void onFindResultReported(boolean found);

    void onFindTextChanged(String text);

    void onFindCountChanged(int current, int total);

    void onPageChanged(int page);

    void onPageRangeChanged(PageRange old, PageRange range);

    void onScaleChanged(ZoomScale old, ZoomScale scale);

    void onScrollModeChanged(ScrollMode scrollMode);

    void onSpreadModeChanged(SpreadMode spreadMode);

    void onRotationChanged(Rotation rotation);

    void onTitleChanged(DocumentTitle title);

    void onTextChanged(String text);

    void onZoomChanged(int current, int total, boolean zoomedIn);

    /** The document's bytes as the page saved them (its "download"). */
    void onPdfBytesLoaded(byte[] bytes);
}
