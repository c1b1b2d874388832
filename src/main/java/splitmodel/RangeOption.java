package splitmodel;

/** Range mode choice: ranges typed by the user or equal fixed-size chunks. */
public enum RangeOption {
    /**
     * CustomRange is the option the split screen state starts with.
     */
    CustomRange, FixedRange
}
