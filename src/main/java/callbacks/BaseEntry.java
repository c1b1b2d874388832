package callbacks;

import java.lang.ref.WeakReference;

import network.NetworkObserver;

/**
 * The system callbacks of one image loader: its online state, kept while the loader lives.
 */
public class BaseEntry {
    /**
     * Weak, so this entry does not keep the image loader alive.
     */
    public final WeakReference loaderRef;
    public NetworkObserver networkObserver;
    public boolean isOnline = true;
    private boolean shutdown;

    public BaseEntry(Object imageLoader) {
        this.loaderRef = new WeakReference(imageLoader);
    }

    /**
     * Stops watching the network; a second call does nothing.
     */
    public synchronized void shutdown() {
        if (shutdown) {
            return;
        }
        // Set under the lock before stopping the observer, so a concurrent second call returns
        // early.
        shutdown = true;
        if (networkObserver != null) {
            networkObserver.shutdown();
        }
    }
}
