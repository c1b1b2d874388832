package app.task;

import java.util.Deque;

/**
 * Holds each worker thread's serial task queue (installed by SerialTaskRunnable type 1).
 */
public final class SerialQueues {
    /**
     * Per thread: get() returns null on a thread until its queue is installed.
     */
    public static final ThreadLocal<Deque<Runnable>> queues = new ThreadLocal<>();
}
