package callbacks;

// Told a count when it is known.
public interface CountCallback {
    /**
     * The count arrives through this call rather than as a return value.
     */
    void onCount(int count);
}
