/*
 * Keeps pending AsyncTimeout nodes in a singly linked list behind a sentinel head, ordered by time
 * left, and hands them out as they expire. enter creates the sentinel and a daemon watchdog thread
 * on first use, then inserts a node; awaitTimeout waits for the first node's expiry and unlinks
 * it. Both change the shared static list.
 */
package app.timeout;

import async.AsyncTimeout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import thread.WatchdogThread;

public final class AsyncTimeoutQueue {
    public static AsyncTimeoutQueue instance;

    public static final void enter(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = AsyncTimeout.lock;
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            WatchdogThread watchdog = new WatchdogThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        // Example: a 5 s timeout with a deadline 3 s away gives timeoutAt = now + 3 s; with no
        // deadline, now + 5 s; with only a deadline, the deadline itself; with neither, an
        // AssertionError.
        if (timeoutNanos != 0 && hasDeadline) {
            node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0) {
            node.timeoutAt = now + timeoutNanos;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        // Order is compared by remaining time, as differences from now, because System.nanoTime
        // values may overflow and must only be compared by subtraction.
        long remainingNanos = node.timeoutAt - now;
        AsyncTimeout prev = AsyncTimeout.head;
        Intrinsics.checkNotNull(prev);
        // Keep the queue ordered by time left until each timeout fires
        AsyncTimeout next;
        while (true) {
            next = prev.next;
            // Strict < places a node after others with the same time, so ties expire in insertion
            // order.
            if (next == null || remainingNanos < next.timeoutAt - now) {
                break;
            }
            Intrinsics.checkNotNull(next);
            prev = next;
        }
        node.next = next;
        prev.next = node;
        // Only a new first node can shorten the current wait in awaitTimeout, so only then is a
        // waiter woken.
        if (prev == AsyncTimeout.head) {
            AsyncTimeout.condition.signal();
        }
    }

    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.head;
        Intrinsics.checkNotNull(head);
        AsyncTimeout node = head.next;
        if (node != null) {
            long now = System.nanoTime();
            long waitNanos = node.timeoutAt - now;
            if (waitNanos > 0) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
                // null means nothing has expired yet; the wait may end early on a signal, so the
                // caller must call again.
                return null;
            }
            AsyncTimeout currentHead = AsyncTimeout.head;
            Intrinsics.checkNotNull(currentHead);
            currentHead.next = node.next;
            node.next = null;
            node.state = 2;
            return node;
        }
        long startNanos = System.nanoTime();
        AsyncTimeout.condition.await(AsyncTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
        AsyncTimeout idleHead = AsyncTimeout.head;
        Intrinsics.checkNotNull(idleHead);
        // Returns the sentinel itself only when the queue stayed empty for the full idle period,
        // telling idleness apart from an early wake-up.
        if (idleHead.next != null || System.nanoTime() - startNanos < AsyncTimeout.idleTimeoutNanos) {
            return null;
        }
        return AsyncTimeout.head;
    }
}
