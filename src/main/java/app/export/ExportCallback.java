package app.export;

/**
 * Told when a document export ends; target is the listener that started it.
 */
public final class ExportCallback {
    /**
     * Final, so the callback never changes which listener it reports to.
     */
    public final Object target;

    public ExportCallback(Object target) {
        this.target = target;
    }
}
