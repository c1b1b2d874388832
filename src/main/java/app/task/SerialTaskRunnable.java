/*
 * Runs tasks one at a time on a thread using the deque in SerialQueues.queues. A non-zero type
 * installs a fresh deque and runs its task, while type 0 queues its task and drains the deque.
 */
package app.task;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SerialTaskRunnable implements Runnable {
    public final int type;
    public final Runnable task;

    public SerialTaskRunnable(int type, Runnable runnable) {
        this.type = type;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Deque<Runnable> executeQueue = SerialQueues.queues.get();
                Preconditions.checkNotNull(executeQueue);
                executeQueue.add(this.task);
                // A deque already holding a task means an outer call is draining it, so this task
                // waits its turn rather than nesting.
                if (executeQueue.size() > 1) {
                    return;
                }

                Runnable task = this.task;
                do {
                    task.run();
                    executeQueue.removeFirst();
                } while ((task = executeQueue.peekFirst()) != null);
                return;

            default:
                SerialQueues.queues.set(new ArrayDeque<Runnable>());
                this.task.run();
        }
    }
}
