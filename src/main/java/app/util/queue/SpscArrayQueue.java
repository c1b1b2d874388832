/*
 * Unbounded queue built from fixed-size AtomicReferenceArray buffers chained together. offer
 * writes at producerIndex into producerBuffer and, when that buffer has no room, starts a new one
 * linked from the old buffer's extra last slot; poll reads at consumerIndex from consumerBuffer
 * and follows those links. Producer and consumer each update plain fields of their own without
 * locking, so one thread may offer while one other thread polls. A null slot means empty, which is
 * why null elements are refused.
 */
package app.util.queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue implements SimpleQueue {
    // Marks a slot whose element was written to the next linked buffer
    public static final Object sentinel = new Object();
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int lookAhead;
    public static final int maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096).intValue();
    public AtomicReferenceArray producerBuffer;
    public AtomicReferenceArray consumerBuffer;
    public final int producerMask;
    public final int consumerMask;
    public long producerLimit;

    public SpscArrayQueue(int capacityHint) {
        // Rounds up to a power of two of at least 8: a hint of 10 gives 1 << (32 - 28) = 16, and
        // any hint up to 8 gives 8.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(Math.max(8, capacityHint) - 1));
        // The slot past the capacity holds the link to the next buffer; masked offsets never reach
        // it.
        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(capacity + 1);
        this.producerBuffer = atomicReferenceArray;
        this.producerMask = capacity - 1;
        // For capacity 16 the producer checks 4 slots ahead, capped by the system property read
        // above (4096 when unset or unparseable).
        this.lookAhead = Math.min(capacity / 4, maxLookaheadStep);
        this.consumerBuffer = atomicReferenceArray;
        this.consumerMask = capacity - 1;
        // Indices below this limit are written without reading the slot first.
        this.producerLimit = capacity - 2;
        this.producerIndex.lazySet(0);
    }

    @Override // app.util.queue.SimpleQueue
    public final boolean offer(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicReferenceArray atomicReferenceArray = this.producerBuffer;
        AtomicLong atomicLong = this.producerIndex;
        long index = atomicLong.get();
        int mask = this.producerMask;
        int offset = ((int) index) & mask;
        // Fast path: slots before producerLimit are known to be free, so no array read is needed.
        if (index < this.producerLimit) {
            atomicReferenceArray.lazySet(offset, obj);
            atomicLong.lazySet(index + 1);
            return true;
        }
        long lookAheadIndex = this.lookAhead + index;
        // If the slot lookAhead places ahead is free, the consumer has already passed every slot
        // before it, so the limit jumps there in one step.
        if (atomicReferenceArray.get(((int) lookAheadIndex) & mask) == null) {
            this.producerLimit = lookAheadIndex - 1;
            atomicReferenceArray.lazySet(offset, obj);
            atomicLong.lazySet(index + 1);
            return true;
        }
        long nextIndex = 1 + index;
        // Otherwise it writes only if the following slot is still empty, keeping one free slot
        // ahead of the producer.
        if (atomicReferenceArray.get(((int) nextIndex) & mask) == null) {
            atomicReferenceArray.lazySet(offset, obj);
            atomicLong.lazySet(nextIndex);
            return true;
        }
        // Buffer is full: link a new buffer through the last slot
        AtomicReferenceArray nextBuffer = new AtomicReferenceArray(atomicReferenceArray.length());
        this.producerBuffer = nextBuffer;
        // The new buffer is entered at the same offset, so its limit lies index + capacity - 2,
        // almost one full lap ahead.
        this.producerLimit = (index + mask) - 1;
        // The element and the link are stored before the sentinel, so a consumer that meets the
        // sentinel finds the link in the old buffer.
        nextBuffer.lazySet(offset, obj);
        atomicReferenceArray.lazySet(atomicReferenceArray.length() - 1, nextBuffer);
        atomicReferenceArray.lazySet(offset, sentinel);
        atomicLong.lazySet(nextIndex);
        return true;
    }

    @Override // app.util.queue.SimpleQueue
    public final void clear() {
        // Loops until poll returns null and the indices agree, so it has to run on the polling
        // thread.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override // app.util.queue.SimpleQueue
    public final Object poll() {
        AtomicReferenceArray atomicReferenceArray = this.consumerBuffer;
        AtomicLong atomicLong = this.consumerIndex;
        long index = atomicLong.get();
        int mask = this.consumerMask;
        int offset = ((int) index) & mask;
        Object obj = atomicReferenceArray.get(offset);
        boolean isSentinel = obj == sentinel;
        if (obj != null && !isSentinel) {
            // The slot is nulled before the index advances, which is what lets the producer's
            // empty-slot checks treat it as reusable.
            atomicReferenceArray.lazySet(offset, null);
            atomicLong.lazySet(index + 1);
            return obj;
        } else if (isSentinel) {
            // The link lives at index capacity, the extra slot that masked offsets skip.
            int linkSlot = mask + 1;
            AtomicReferenceArray nextBuffer = (AtomicReferenceArray) atomicReferenceArray.get(linkSlot);
            atomicReferenceArray.lazySet(linkSlot, null);
            this.consumerBuffer = nextBuffer;
            Object nextElement = nextBuffer.get(offset);
            // A null here leaves consumerIndex unchanged, so the next poll reads the same offset
            // in the new buffer.
            if (nextElement != null) {
                nextBuffer.lazySet(offset, null);
                atomicLong.lazySet(index + 1);
            }
            return nextElement;
        } else {
            return null;
        }
    }

    @Override // app.util.queue.SimpleQueue
    public final boolean isEmpty() {
        // Both counters only ever increase, so equal values mean every offered element has been
        // polled.
        return this.producerIndex.get() == this.consumerIndex.get();
    }
}
