package thread;

import app.timeout.AsyncTimeoutQueue;

import async.AsyncTimeout;

/**
 * Takes expired nodes off the timeout queue and tells them; ends once the queue has stayed empty
 * for the idle timeout.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                AsyncTimeout timedOut;
                // The queue is read and head is changed only while holding AsyncTimeout.lock.
                AsyncTimeout.lock.lock();
                try {
                    timedOut = AsyncTimeoutQueue.awaitTimeout();
                    // Getting head back means the queue stayed empty for the idle timeout; head is
                    // cleared before the thread ends.
                    if (timedOut == AsyncTimeout.head) {
                        AsyncTimeout.head = null;
                        return;
                    }
                } finally {
                    AsyncTimeout.lock.unlock();
                }
                // A null result means nothing expired this round, so the loop waits again.
                if (timedOut != null) {
                    // The node is told after the lock is released, so its handler does not hold up
                    // other users of the queue.
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
