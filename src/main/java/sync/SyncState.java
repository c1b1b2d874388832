package sync;

// A result waiting to be kept on its owner once the task that made it finished.
public final class SyncState {
    /**
     * The fields have no locking here; any handoff between threads is left to the callers.
     */
    public SyncState owner;
    public Object result;
    public Object lastResult;
    public boolean ignoreFailure;
}
