package pageselect;

/** Told the text form of the selected pages, e.g. "1-3,5". */
public interface PageSelectionListener {
    /**
     * Ranges are joined by commas: "1-3,5" means pages 1, 2, 3 and 5.
     */
    void onSelectionChanged(String selection);
}
