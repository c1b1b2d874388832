package manager;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashMap;

import app.support.MultiHandler;

/**
 * Drops the request manager of a lifecycle from the retriever's map once that lifecycle ends.
 */
public final class LifecycleCleanup implements LifecycleListener {
    private final MultiHandler retriever;
    private final Lifecycle lifecycle;

    public LifecycleCleanup(MultiHandler retriever, Lifecycle lifecycle) {
        this.retriever = retriever;
        this.lifecycle = lifecycle;
    }

    /**
     * Only destroy matters; start and stop leave the map unchanged.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * retriever.first must be a HashMap keyed by Lifecycle, or the cast fails; removal drops the
     * lifecycle's request manager.
     */
    @Override
    public void onDestroy() {
        ((HashMap) retriever.first).remove(lifecycle);
    }
}
