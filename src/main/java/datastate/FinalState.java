package datastate;

/** The store is closed; no later state replaces this one. */
public final class FinalState extends CacheState {
    public final Throwable cause;

    /**
     * The constructor does not reject a null cause.
     */
    public FinalState(Throwable cause, int version) {
        super(version);
        this.cause = cause;
    }
}
