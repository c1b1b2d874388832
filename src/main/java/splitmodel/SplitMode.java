package splitmodel;

/** How a PDF is split: by page ranges or by extracting pages. */
public enum SplitMode {
    /**
     * RangeMode is the mode the split screen state starts in.
     */
    RangeMode, ExtractMode
}
