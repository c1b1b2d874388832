package app.helper;

/** A device images query: the context to query with and the columns to read. */
public final class MediaQuery {
    public final Object context;
    /**
     * Both are typed as Object, so nothing here checks their types.
     */
    public final Object projection;

    public MediaQuery(Object context, Object projection) {
        this.context = context;
        this.projection = projection;
    }
}
