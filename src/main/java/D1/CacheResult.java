package D1;

import android.graphics.Bitmap;

import java.util.Map;

/** An image found in the memory cache, with its extras. */
public final class CacheResult {
    public final Bitmap bitmap;
    /**
     * A raw map, as CacheEntry keeps it; no element type is checked.
     */
    public final Map extras;

    public CacheResult(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
