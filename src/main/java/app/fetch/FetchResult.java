package app.fetch;

/** What a content fetch found: whether the content was updated, and its status. */
public final class FetchResult {
    /**
     * An int flag, not a boolean. Both values are fixed once built.
     */
    public final int updated;
    public final int status;

    public FetchResult(int updated, int status) {
        this.updated = updated;
        this.status = status;
    }
}
