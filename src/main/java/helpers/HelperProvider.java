package helpers;

/** Hands out the helper for an index. */
public interface HelperProvider {
    /**
     * Which values of n are valid is up to the implementation.
     */
    Helper getCachedHelper(int n);
}
