/*
 * Recycles LockEntry objects. obtain takes a pooled entry, or makes a new one when the queue is
 * empty. release keeps a returned entry only while fewer than ten are held and drops the rest.
 * Both methods lock the queue.
 */
package pool;

import java.util.ArrayDeque;
import java.util.Queue;

import locks.LockEntry;

/**
 * Keeps up to ten released lock entries for reuse.
 */
public final class LockPool {
    private static final int MAX_POOL_SIZE = 10;
    public final int kind;
    private final Queue<LockEntry> pool = new ArrayDeque<>();

    public LockPool(int kind) {
        this.kind = kind;
    }

    public LockEntry obtain() {
        LockEntry result;
        synchronized (pool) {
            result = pool.poll();
        }
        return result == null ? new LockEntry() : result;
    }

    public void release(LockEntry lock) {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.offer(lock);
            }
        }
    }
}
