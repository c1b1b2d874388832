package cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/** A loaded resource in use: whether it may be memory cached or recycled, its key and release listener. */
public final class ResourceHandle {
    public final Resource resource;
    /**
     * Decides whether a ResourceReference keeps the resource itself.
     */
    public final boolean cacheable;
    public final boolean recyclable;
    public final Key key;
    public final ResourceListener listener;

    public ResourceHandle(Resource resource, boolean cacheable, boolean recyclable, Key key, ResourceListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
