/*
 * Queue type joining the core Queue and SimpleQueue contracts, adding size.
 */
package app.util.queue;

import app.util.core.Queue;

public interface SizedQueue extends Queue, SimpleQueue {
    int size();
}
