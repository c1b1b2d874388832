package app.dispatch4;

import app.cache.TaskCache;
import app.events.TaskListener;
import app.runtime.ValueCycleListener;
import app.store.TaskStore;
import app.util.Settings;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds the executor, store, cache, settings and listener it is given; each field is final and set
 * once in the constructor.
 */
public final class ExecutorTaskRunner implements TaskRunner {
    public static final Logger LOGGER = Logger.getLogger(ValueCycleListener.class.getName());
    public final Executor executor;
    public final TaskStore store;
    public final TaskCache cache;
    public final Settings settings;
    public final TaskListener listener;

    public ExecutorTaskRunner(Executor executor, TaskStore store, TaskCache cache, Settings settings, TaskListener listener) {
        this.executor = executor;
        this.store = store;
        this.cache = cache;
        this.settings = settings;
        this.listener = listener;
    }
}
