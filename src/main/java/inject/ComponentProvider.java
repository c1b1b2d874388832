package inject;

/** Builds a component on request. */
public interface ComponentProvider {
    /**
     * Each call may build a new component; nothing here caches it.
     */
    Object get();
}
