/*
 * Continuation that keeps the iterator, maps, lock, current element and key for
 * DependencyOwner.resolveSubscribers between suspensions, and re-enters that method on resumption.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends ContinuationImpl {
    public final DependencyOwner owner;
    public Iterator iterator;
    public Map entries;
    public Map cache;
    public int state;
    public Object value;
    public Mutex lock;
    public Object element;
    public DependencyKey key;

    public DependencyContinuation(DependencyOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resumption is kept so resolveSubscribers can read it.
        this.value = obj;
        // Sets the top bit of state before re-entering, leaving the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveSubscribers(this);
    }
}
