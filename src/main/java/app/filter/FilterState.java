package app.filter;

/**
 * Record of the filter last chosen on a filter screen (kept in its list of applied filters).
 */
public final class FilterState {
    /**
     * Final, so a different choice needs a new FilterState.
     */
    public final int kind;

    public FilterState(int kind) {
        this.kind = kind;
    }
}
