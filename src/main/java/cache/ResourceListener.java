package cache;

import com.bumptech.glide.load.Key;

/** Told when a resource that was in use is released and may go back to the memory cache. */
public interface ResourceListener {
    void releaseResource(Key key, ResourceHandle handle);
}
