package collection;

import androidx.collection.SimpleArrayMap;

/**
 * Small array-backed map used as a cache; the constructor takes the starting capacity.
 */
public class MenuCache extends SimpleArrayMap {
    public MenuCache(int capacity) {
        // Capacity is only the starting size; the map grows past it.
        super(capacity);
    }
}
