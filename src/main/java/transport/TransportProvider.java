package transport;

/** Provides a transport part on request. */
public interface TransportProvider {
    /**
     * Returns an untyped part that callers cast to what they need.
     */
    Object get();
}
