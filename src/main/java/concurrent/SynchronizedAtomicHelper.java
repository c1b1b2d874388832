/*
 * Provides the same compare-and-set operations as plain reads and writes under the future's
 * monitor, comparing by reference identity. These updates are atomic only against other callers
 * that lock the same future. The put methods are unlocked stores to the volatile Waiter fields.
 */
package concurrent;

public final class SynchronizedAtomicHelper extends futures.SplashStep {
    @Override // futures.SplashStep
    public final boolean compareAndSetListeners(BaseFuture future, Listener expect, Listener update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override // futures.SplashStep
    public final boolean compareAndSetValue(BaseFuture future, Object obj, Object obj2) {
        synchronized (future) {
            // The comparison is by reference, so an equal but distinct object counts as a
            // mismatch.
            if (future.value != obj) {
                return false;
            }
            future.value = obj2;
            return true;
        }
    }

    @Override // futures.SplashStep
    public final boolean compareAndSetWaiters(BaseFuture future, Waiter waiter, Waiter waiter2) {
        synchronized (future) {
            if (future.waiters != waiter) {
                return false;
            }
            future.waiters = waiter2;
            return true;
        }
    }

    @Override // futures.SplashStep
    public final void putNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override // futures.SplashStep
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
