package app.dispatch2;

/** Provides a value on request. */
public interface ValueProvider {
    /**
     * Callers receive an Object and cast it to the type they expect.
     */
    Object get();
}
