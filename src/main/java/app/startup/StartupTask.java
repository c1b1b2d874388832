/*
 * Returns the result of a future that must already be finished. A get() interrupted mid-call is
 * retried, and the thread's interrupt flag is set again before returning or throwing.
 */
package app.startup;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads the value of a finished future without being interrupted. */
public final class StartupTask {
    private StartupTask() {
    }

    public static Object consume(Future future) throws ExecutionException {
        // A future that is not done fails at once here, so the loop below only ever calls get() on
        // a finished future.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
