/*
 * Runs work on the wrapped ExecutorService, chaining each enqueued item onto the previous Task so
 * items run in submission order.
 */
package app.tasks2;

import app.compat.MenuItem2;

import app.holder.HeaderHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    public Task tail = Tasks.forResult(null);
    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }
    /**
     * Bypasses the chain, so no ordering applies here.
     */
    @Override
    public void execute(Runnable r) {
        executor.execute(r);
    }
    public final Task enqueue(Runnable r) {
        // The lock stops two callers chaining onto the same tail; tail starts completed, so the
        // first item runs at once.
        synchronized (lock) {
            return tail = tail.continueWithTask(executor, new MenuItem2(22, r));
        }
    }
    public final Task enqueueTask(HeaderHolder task) {
        synchronized (lock) {
            return tail = tail.continueWithTask(executor, new MenuItem2(21, task));
        }
    }
}
