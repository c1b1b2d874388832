/*
 * Connects an AndroidX Lifecycle to Glide's lifecycle interface. It registers itself as an
 * observer at construction and forwards start, stop and destroy events to every added listener. On
 * destroy it also unregisters itself. Listeners sit in a synchronized set, so they may be added or
 * removed from other threads.
 */
package manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Glide's lifecycle over an AndroidX lifecycle: start, stop and destroy reach every listener.
 */
public final class RequestTracker implements com.bumptech.glide.manager.Lifecycle, LifecycleEventObserver {
    private final Set<LifecycleListener> listeners = Collections.synchronizedSet(new HashSet<>());
    private final Lifecycle lifecycle;

    public RequestTracker(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Iterating over a toArray copy lets a listener remove itself, or add others, during its
        // callback without disturbing the loop.
        for (LifecycleListener listener : listeners.toArray(new LifecycleListener[0])) {
            // Other events, such as ON_CREATE, ON_RESUME and ON_PAUSE, reach no listener.
            if (event == Lifecycle.Event.ON_START) {
                listener.onStart();
            } else if (event == Lifecycle.Event.ON_STOP) {
                listener.onStop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                listener.onDestroy();
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    /**
     * A listener added while the lifecycle is already started or destroyed hears that state at once.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        // For example, a listener added while the state is CREATED hears onStop, and one added
        // while RESUMED hears onStart, since RESUMED is at least STARTED.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        // Removal triggers no callback.
        listeners.remove(listener);
    }
}
