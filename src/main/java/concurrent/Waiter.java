/*
 * Node in a future's list of waiting threads. The no-argument constructor records the calling
 * thread through BaseFuture.atomicHelper, while SENTINEL leaves both fields null.
 */
package concurrent;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    public Waiter() {
        BaseFuture.atomicHelper.putThread(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }
}
