package app.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Hands one lifecycle event to a registry, once: a second run does nothing.
 */
public final class LifecycleDispatch implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean wasExecuted;

    public LifecycleDispatch(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        // Guards a repeated post or run: the registry sees the event at most once.
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            // Set only after the call returns, so if handleLifecycleEvent throws, a later run
            // tries again.
            wasExecuted = true;
        }
    }
}
