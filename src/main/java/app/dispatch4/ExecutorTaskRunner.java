/*
 * Holds, as public final fields set once by the constructor, an executor, a backend registry, a
 * work scheduler, an event store and a synchronization guard for a TaskRunner; the constructor
 * only stores its arguments and performs no checks.
 */
package app.dispatch4;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorTaskRunner implements TaskRunner {
    /**
     * Logs under the TransportRuntime class name rather than this class's, so its records go to
     * that shared logger.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry store;
    public final WorkScheduler cache;
    public final EventStore settings;
    public final SynchronizationGuard listener;

    public ExecutorTaskRunner(Executor executor, BackendRegistry store, WorkScheduler cache, EventStore settings, SynchronizationGuard listener) {
        this.executor = executor;
        this.store = store;
        this.cache = cache;
        this.settings = settings;
        this.listener = listener;
    }
}
