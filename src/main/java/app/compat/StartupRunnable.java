package app.compat;

/**
 * Started on its own thread by ScanSignatureApp.onCreate (kind 5). What it did is not in the
 * code; ads are initialised after consent (ConsentInfoHolder.initializeAds), so it does nothing.
 * Kind 6 (ThemeManager) recreates the activity it holds.
 */
public final class StartupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StartupRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind other than 6, including 5, returns without doing anything.
     */
    @Override
    public void run() {
        // Kind 6: ThemeManager's recreate of a tracked activity before API 28.
        if (this.kind == 6) {
            ((android.app.Activity) this.target).recreate();
        }
    }
}
