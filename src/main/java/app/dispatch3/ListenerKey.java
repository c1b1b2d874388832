package app.dispatch3;

/** The key under which ActivityResultAction(Set) stores its listeners. */
public final class ListenerKey {
    /**
     * The private constructor means this class is never instantiated.
     */
    private ListenerKey() {
    }
}
