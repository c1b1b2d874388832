package app.pageselection;

/**
 * One page in a page-selection grid: its 1-based number and whether it is checked.
 */
public final class PageSelectionItem {
    /**
     * Counted from 1: the first page is 1, not 0.
     */
    public final int pageNumber;
    public boolean selected;

    public PageSelectionItem(int pageNumber, boolean checked) {
        this.pageNumber = pageNumber;
        this.selected = checked;
    }
}
