package diskcache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * A disk cache keyed by Glide keys.
 */
public interface DiskCacheStore {
    /**
     * The writer supplies the content to keep under key.
     */
    void store(Key key, DiskCache.Writer writer);

    File lookup(Key key);

    void clear();
}
