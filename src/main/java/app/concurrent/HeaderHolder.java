package app.concurrent;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Logger;

/**
 * A sequential executor's state: the queued tasks, the worker state (1 IDLE, 2 QUEUING, 3 QUEUED,
 * 4 RUNNING) and how many times a worker has started.
 */
public final class HeaderHolder {
    public static final Logger logger = Logger.getLogger(HeaderHolder.class.getName());
    public final Deque<Runnable> queue = new ArrayDeque<>();
    /**
     * Starts at 1, IDLE in the list above.
     */
    public int state = 1;
    /**
     * Counts worker starts.
     */
    public long runCount;
}
