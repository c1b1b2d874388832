package app.sequences;

import app.dispatch.MultiIterator;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence that leaves out its first count items; the skipping is done by its iterator.
 */
public final class DropSequence implements Sequence {
    public final Sequence sequence;
    public final int count;

    public DropSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator, so the first count items are skipped again on every
        // pass.
        return new MultiIterator(this);
    }
}
