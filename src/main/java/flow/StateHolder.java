/*
 * Wraps one value that callers may replace only by an atomic compare-and-set.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Holds one state object, replaced by compare-and-set. */
public final class StateHolder {
    /**
     * The updater is bound to the field by its name, so renaming "state" makes class loading fail.
     */
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");

    private volatile Object state;

    public StateHolder(Object initial) {
        this.state = initial;
    }

    /**
     * Compares by reference; returns false and changes nothing unless the current value is expect.
     */
    public boolean compareAndUpdate(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
