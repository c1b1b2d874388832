package app.webview;

/**
 * The pages the viewer page shows, as it reports them (onPageRangeChanged); the app reads none of
 * its parts.
 */
public final class PageRange {
}
