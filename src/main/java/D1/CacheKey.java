/*
 * Identifies a memory-cached image by its request key together with its extras, so the same key
 * with different extras is a separate cache entry.
 */
package D1;

import java.util.Map;

/** The key of a memory-cached image: its request key and extras. */
public final class CacheKey {
    public final String key;
    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && key.equals(((CacheKey) other).key) && extras.equals(((CacheKey) other).extras);
    }

    @Override
    public int hashCode() {
        // Mixes both fields, as equals compares both.
        return key.hashCode() * 31 + extras.hashCode();
    }
}
