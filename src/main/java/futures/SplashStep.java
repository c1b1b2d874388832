package futures;

import concurrent.BaseFuture;
import concurrent.Listener;
import concurrent.Waiter;

/**
 * The atomic operations a BaseFuture needs on its own fields and on its waiters.
 */
public abstract class SplashStep {
    /**
     * Each compareAndSet method must change the field only when it still holds expect, and must
     * report whether it did.
     */
    public abstract boolean compareAndSetListeners(BaseFuture future, Listener expect, Listener update);

    public abstract boolean compareAndSetValue(BaseFuture future, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(BaseFuture future, Waiter expect, Waiter update);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);
}
