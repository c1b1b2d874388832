package app.util.core;

/**
 * Marker for the queues of this package; the operations are declared by the queues themselves.
 */
public interface Queue {
}
