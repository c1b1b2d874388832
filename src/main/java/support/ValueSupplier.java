package support;

/** Supplies a stored value. */
public interface ValueSupplier {
    /**
     * Returns an untyped object that callers cast to the type they expect.
     */
    Object get();
}
