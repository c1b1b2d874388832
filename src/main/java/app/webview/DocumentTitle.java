package app.webview;

/**
 * The document's title as the viewer page reports it.
 */
public final class DocumentTitle {
    public final String text;

    public DocumentTitle(String text) {
        this.text = text;
    }
}
