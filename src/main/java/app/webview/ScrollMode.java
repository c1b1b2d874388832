package app.webview;

/** How the viewer page lays its pages out for scrolling, as it reports it. */
public enum ScrollMode {
}
