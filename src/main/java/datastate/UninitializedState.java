/*
 * One shared INSTANCE with version -1; the private constructor permits no others.
 */
package datastate;

/** Nothing read yet. */
public final class UninitializedState extends CacheState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
