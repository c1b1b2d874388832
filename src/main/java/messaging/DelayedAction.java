package messaging;

import app.ads.AdManager;
import app.scan.listeners.AdLoadedCallback;

/**
 * The splash's 10 second fallback (kind 17): an interstitial still loading by then is no longer
 * waited for, and the splash goes on as after a failed load.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final AdManager manager;
    public final AdLoadedCallback callback;

    public DelayedAction(int kind, AdManager manager, AdLoadedCallback callback) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // If the ad finished or failed first, isLoading is already false and the callback is not
        // called again.
        if (manager.isLoading) {
            // Cleared first so this runnable completes the wait only once.
            manager.isLoading = false;
            callback.onComplete();
        }
    }
}
