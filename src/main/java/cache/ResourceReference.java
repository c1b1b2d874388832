package cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a resource in use; it keeps the resource itself while that may be cached. */
public final class ResourceReference extends WeakReference<ResourceHandle> {
    public final Key key;
    public final boolean cacheable;
    public Resource resource;

    public ResourceReference(Key key, ResourceHandle handle, ReferenceQueue<? super ResourceHandle> queue) {
        // Registered with the queue, so a collected handle shows up there.
        super(handle, queue);
        this.key = key;
        this.cacheable = handle.cacheable;
        // Only cacheable resources are held strongly, so they can still be cached after the handle
        // is collected. The others are dropped with it.
        this.resource = handle.cacheable ? handle.resource : null;
    }
}
