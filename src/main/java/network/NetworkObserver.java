package network;

/**
 * Watches whether the device has a network with internet access.
 */
public interface NetworkObserver {
    /**
     * True when the device currently has a network with internet access.
     */
    boolean isOnline();

    void shutdown();
}
