/*
 * Pairs the Throwable of a failed read with a version number kept by CacheState.
 */
package datastate;

/** The last read failed. */
public final class ReadFailedState extends CacheState {
    public final Throwable cause;

    public ReadFailedState(Throwable cause, int version) {
        super(version);
        this.cause = cause;
    }
}
