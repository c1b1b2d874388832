package model;

/**
 * A titled range of 1-based PDF pages, both ends inclusive ("Range 1", 1, 3).
 */
public final class PageRange {
    /**
     * start and end are taken as given; nothing checks that start is at most end.
     */
    public final String title;
    public final int start;
    public final int end;

    public PageRange(String title, int start, int end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        // The example range prints "Range 1: 1-3", and a one-page range prints "5-5".
        return title + ": " + start + "-" + end;
    }
}
