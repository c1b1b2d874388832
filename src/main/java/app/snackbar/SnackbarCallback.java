package app.snackbar;

/**
 * What SnackbarManager shows, and dismisses with an event code (2 = timed out, 4 = replaced).
 */
public interface SnackbarCallback {
    void show();

    /**
     * event tells why the bar goes away; see the codes above.
     */
    void dismiss(int event);
}
