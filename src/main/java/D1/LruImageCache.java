package D1;

import androidx.collection.LruCache;

/** The strong memory cache's LRU map, sized in bytes; an evicted image goes to the listener. */
public final class LruImageCache extends LruCache<CacheKey, CacheEntry> {
    private final CacheEvictListener listener;

    public LruImageCache(int maxSize, CacheEvictListener listener) {
        super(maxSize);
        this.listener = listener;
    }

    @Override
    protected int sizeOf(CacheKey key, CacheEntry value) {
        // The entry's byte size, so maxSize counts bytes; size is final, so the weight stays fixed
        // while the entry is cached.
        return value.size;
    }

    @Override
    protected void entryRemoved(boolean evicted, CacheKey key, CacheEntry oldValue, CacheEntry newValue) {
        // evicted is ignored: explicit removals and replacements also hand the old image on.
        listener.put(key, oldValue.bitmap, oldValue.extras, oldValue.size);
    }
}
