package app.webview;

/**
 * The viewer page's zoom, as it reports it (onScaleChanged); the app reads none of its parts.
 */
public final class ZoomScale {
}
