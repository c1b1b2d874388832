package app.storage;

/**
 * Records that writing the journal of a disk cache failed.
 */
public final class ErrorState {
    /**
     * false until a journal write fails; nothing here resets it.
     */
    public boolean ioFailed;
}
