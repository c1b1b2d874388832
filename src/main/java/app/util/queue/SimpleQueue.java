/*
 * Minimal queue contract: offer, poll, emptiness check and clear.
 */
package app.util.queue;

public interface SimpleQueue {
    boolean isEmpty();

    boolean offer(Object obj);

    void clear();

    Object poll();
}
