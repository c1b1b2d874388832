package async;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node of the watchdog's timeout queue (see app.timeout.AsyncTimeoutQueue). The queue's shared
 * state lives in the static fields; the watchdog calls timedOut() on a node once its time is up.
 */
public class AsyncTimeout {
    /**
     * Static, so every node and the watchdog share one lock, one condition and one queue head.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    /**
     * The same 60 s in nanoseconds: 60,000 ms gives 60,000,000,000 ns.
     */
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static AsyncTimeout head;

    public AsyncTimeout next;
    public long timeoutAt;
    public int state;

    private boolean hasDeadline;
    private long deadlineNanoTime;

    public long deadlineNanoTime() {
        // Reading before a deadline has been set throws instead of returning 0.
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    /**
     * Marks the deadline as present, then returns this so calls can be chained.
     */
    public AsyncTimeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    /** Called by the watchdog thread when this node's time is up; subclasses act on it. */
    public void timedOut() {
    }
}
