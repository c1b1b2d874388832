package app.task;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** A reference tracked in a registry until the object it watches is collected. */
public final class CleanupReference extends PhantomReference<Object> {
    public final Set registry;
    public final Object resource;

    public CleanupReference(Object referent, ReferenceQueue<Object> queue, Set registry, Object resource) {
        // get() on a phantom reference always returns null, so resource is what cleanup can still
        // reach.
        super(referent, queue);
        this.registry = registry;
        this.resource = resource;
    }
}
