package collections;

/**
 * Makes a new, empty map.
 */
public interface MapSupplier {
    /**
     * Returns a new map on each call; the caller owns and fills it.
     */
    Object newMap();
}
