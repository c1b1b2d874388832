package pdf.pagenumber.task;

/** Where the page number is drawn on each page. */
public enum PageNumberPosition {
    /**
     * Three top and three bottom slots; there is no middle row.
     */
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
}
