package listeners;

/**
 * The PDF editor's export (kind 2): the page's "download" hands the edited PDF's bytes back to the
 * host screen (target).
 */
public final class ExportTask {
    public final int kind;
    public final Object target;

    /**
     * Holds data only; kind and target are fixed at construction.
     */
    public ExportTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
