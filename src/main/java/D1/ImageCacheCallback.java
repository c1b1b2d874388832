package D1;

import android.graphics.Bitmap;

import java.util.Map;

/** A strong memory cache of images. */
public interface ImageCacheCallback {
    CacheResult getCacheEntry(CacheKey key);

    void putCacheEntry(CacheKey key, Bitmap bitmap, Map headers);

    /**
     * This interface sets no range on level; its meaning rests with the implementation.
     */
    void trimCache(int level);
}
