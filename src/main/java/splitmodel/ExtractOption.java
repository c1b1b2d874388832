package splitmodel;

/** Extract mode choice: every page to its own file, or only the selected pages. */
public enum ExtractOption {
    /**
     * SplitViewModel starts with no extract option set, so it may be null.
     */
    ExtractAllPages, ExtractSelectedPages
}
