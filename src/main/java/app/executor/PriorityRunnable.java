/*
 * Wraps a Runnable and runs it in one of four modes chosen by the int passed first, which also
 * decides what toString reports.
 */
package app.executor;

import android.os.Process;

import android.util.Log;

public final class PriorityRunnable
        implements Runnable {
    public final Runnable task;
    public final int priority;

    public PriorityRunnable(int n, Runnable runnable) {
        this.priority = n;
        this.task = runnable;
    }

    // 0 runs at default thread priority, 1 runs as is, 2 logs failures,
    // anything else runs at background priority.
    @Override
    public final void run() {
        switch (this.priority) {
            default: {
                // The priority is set on whichever thread runs the wrapper and is not restored
                // after the task returns.
                Process.setThreadPriority(10);
                this.task.run();
                return;
            }
            case 2: {
                try {
                    this.task.run();
                    return;
                }
                catch (Exception exception) {
                    Log.e("Executor", "Background execution failure.", exception);
                    return;
                }
            }
            case 1: {
                this.task.run();
                return;
            }
            // Case 0 has no statements and leaves the switch, reaching the default-priority code
            // below.
            case 0: 
        }
        Process.setThreadPriority(0);
        this.task.run();
    }

    public String toString() {
        // Mode 1 reports the wrapped task's text; every other mode uses the default Object form.
        switch (this.priority) {
            default: {
                return super.toString();
            }
            case 1: 
        }
        return this.task.toString();
    }
}
