package toolbar;

// Holds what a store accessor is made from: the store and the pool.
public final class ToolbarHelper {
    /**
     * Both fields are untyped and set after construction, and readers cast them.
     */
    public Object store;
    public Object pool;
}
