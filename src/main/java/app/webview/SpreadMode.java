package app.webview;

/** How the viewer page pairs pages side by side, as it reports it. */
public enum SpreadMode {
}
