package app.geometry2;

import app.text.Span;

/**
 * Implementation of {@link CharArrayFilter} that always tests true.
 */
public final class AcceptAllFilter implements CharArrayFilter {

    /**
     * Shared instance; the filter holds no state, so one is enough.
     */
    public final static AcceptAllFilter INSTANCE = new AcceptAllFilter();

    public final boolean test(int pos, char[] chars, Span[] styles) {
        return true;
    }
}
