/*
 * Wraps one executor as the common worker: submitTask runs a Runnable there and returns a Play
 * services Task that completes when it ends. The handled list collects crash records and is shared
 * across threads; its users lock on the list itself.
 */
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Runs crash handling on its common worker and keeps the crashes it handled. */
public final class CrashController {
    public final Workers workers;
    /**
     * CrashHandlingTask adds to this list while holding the list's own lock; readers should take
     * that lock too.
     */
    public final List<CrashHandlingTask> handled = new ArrayList<>();

    public CrashController(Executor common) {
        this.workers = new Workers(new Worker(common));
    }

    public static final class Workers {
        public final Worker common;

        public Workers(Worker common) {
            this.common = common;
        }
    }

    public static final class Worker {
        private final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }

        public Task<Void> submitTask(Runnable runnable) {
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            // The Task completes from the executor's thread once the runnable returns or throws.
            executor.execute(() -> {
                try {
                    runnable.run();
                    source.setResult(null);
                } catch (RuntimeException e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        }
    }
}
