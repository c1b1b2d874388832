/*
 * Implements the SplashStep atomic operations with AtomicReferenceFieldUpdaters: one each for a
 * Waiter's thread and next fields, and for a BaseFuture's waiters, listeners and value fields. The
 * compare-and-set methods change a future's field only while it still holds the expected
 * reference. The put methods write Waiter fields with lazySet. The constructor's parameter order
 * decides which updater serves which operation, so the updaters must be passed in exactly that
 * order.
 */
package concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionAtomicHelper extends futures.SplashStep {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public ReflectionAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.waiterThreadUpdater = atomicReferenceFieldUpdater;
        this.waiterNextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // futures.SplashStep
    public final boolean compareAndSetListeners(BaseFuture future, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // After a failed compareAndSet, the loop retries while the field still holds expect. It
        // returns false only once another reference is seen, so false means the expectation no
        // longer held.
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override // futures.SplashStep
    public final boolean compareAndSetValue(BaseFuture future, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as compareAndSetListeners, applied to the value field.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == obj);
        return false;
    }

    @Override // futures.SplashStep
    public final boolean compareAndSetWaiters(BaseFuture future, Waiter waiter, Waiter waiter2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule, applied to the head of the waiter list.
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, waiter, waiter2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == waiter);
        return false;
    }

    @Override // futures.SplashStep
    public final void putNext(Waiter waiter, Waiter waiter2) {
        // lazySet is an ordered store that may become visible to other threads later than a
        // volatile write would. putThread below behaves the same way.
        this.waiterNextUpdater.lazySet(waiter, waiter2);
    }

    @Override // futures.SplashStep
    public final void putThread(Waiter waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }
}
