package app.viewerstate;

/**
 * The viewer's shared companion object (PdfViewer.STATE); it holds no state of its own.
 */
public final class ViewerState {
}
