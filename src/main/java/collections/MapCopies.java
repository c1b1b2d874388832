package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCopies {
    private MapCopies() {
    }

    /** A copy that keeps the entry order of the given map. */
    @SuppressWarnings("unchecked")
    public static Map<String, String> toLinkedMap(Map<?, ?> map) {
        // Unchecked cast: keys and values must be Strings, or later reads throw
        // ClassCastException.
        return new LinkedHashMap<>((Map<String, String>) map);
    }
}
