package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The write lock of one cache key and how many threads want it.
 */
public final class LockEntry {
    /**
     * Reentrant, so the holding thread may lock it again without blocking.
     */
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
