package app.webview;

/** The viewer page's page rotation, as it reports it. */
public enum Rotation {
}
