package datastate;

/** State of a cached value, with the version it was read at. */
public abstract class CacheState {
    /**
     * The version of the read this state came from; UninitializedState uses -1.
     */
    public final int version;

    protected CacheState(int version) {
        this.version = version;
    }
}
