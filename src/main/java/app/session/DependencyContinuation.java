package app.session;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends G9.c_2 {
    public final DependencyOwner owner;
    public Iterator iterator;
    public Map entries;
    public Map cache;
    public int state;
    public Object value;
    public ga.a_2 lock;
    public Object element;
    public DependencyKey key;

    public DependencyContinuation(DependencyOwner owner, G9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveSubscribers(this);
    }
}
