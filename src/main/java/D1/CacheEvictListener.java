package D1;

import android.graphics.Bitmap;

import java.util.Map;

/** Takes the images that leave the strong memory cache (the weak cache). */
public interface CacheEvictListener {
    /**
     * LruImageCache calls this for every removal, not only for evictions.
     */
    void put(CacheKey key, Bitmap bitmap, Map extras, int size);
}
