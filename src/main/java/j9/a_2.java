package j9;

import V8.i_2;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import q9.m_2;

// Holds disposables and disposes them together; m == 0 keeps them in a hash set, any other value in a linked list.
public final class a_2 implements b_2 {
    /**
     * Set once under the lock and never reset; reading it outside the lock lets calls return early
     * after disposal.
     */
    public volatile boolean n;
    /**
     * Holds an i_2 in mode 0 and a LinkedList otherwise. It is created on first add and set back
     * to null on disposal.
     */
    public Object o;
    public final int m;

    public a_2(int mode) {
        m = mode;
    }

    /**
     * Adding after disposal disposes the incoming item at once and returns false.
     */
    private final boolean c(b_2 disposable) {
        if (!n) {
            synchronized (this) {
                if (!n) {
                    i_2 set = (i_2) this.o;
                    if (set == null) {
                        set = new i_2(3);
                        // 32 - numberOfLeadingZeros(15) is 4, so capacity is 16, the mask 15 and
                        // the threshold 12.
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        set.b = capacity - 1;
                        set.d = (int) (0.75F * capacity);
                        set.e = new Object[capacity];
                        this.o = set;
                    }
                    set.a(disposable);
                    return true;
                }
            }
        }
        disposable.a();
        return false;
    }

    private final boolean f(b_2 disposable) {
        if (n) {
            return false;
        }
        synchronized (this) {
            if (!n) {
                i_2 set = (i_2) this.o;
                if (set != null) {
                    Object[] keys = (Object[]) set.e;
                    int mask = set.b;
                    // The lookup must spread the hash and apply the mask in the same way i_2
                    // stores keys, or present items are missed.
                    int hash = disposable.hashCode() * -1640531527;
                    int index = (hash ^ hash >>> 16) & mask;
                    Object current = keys[index];
                    if (current != null) {
                        if (!current.equals(disposable)) {
                            Object next;
                            do {
                                // Linear probing wraps through the mask; reaching a null slot
                                // means the item is absent.
                                index = index + 1 & mask;
                                next = keys[index];
                                if (next == null) {
                                    return false;
                                }
                            } while (!next.equals(disposable));
                            set.c(index, mask, keys);
                        } else {
                            set.c(index, mask, keys);
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * The container is detached under the lock and its items disposed outside it, so their
     * callbacks never run while holding the monitor.
     */
    private final void g() {
        if (!n) {
            i_2 set;
            List errors;
            synchronized (this) {
                if (n) {
                    return;
                }
                n = true;
                set = (i_2) this.o;
                errors = null;
                this.o = null;
            }
            if (set != null) {
                // The raw table is walked, and empty slots fail the instanceof check.
                for (Object item : (Object[]) set.e) {
                    if (item instanceof b_2) {
                        try {
                            ((b_2) item).a();
                        } catch (Throwable ex) {
                            a.a_2.x(ex);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(ex);
                        }
                    }
                }
                if (errors != null) {
                    // Every item is disposed before anything is thrown. A single failure is
                    // rethrown alone, and several are wrapped in a CompositeException.
                    if (errors.size() == 1) {
                        throw r9.b_2.b((Throwable) errors.get(0));
                    }
                    throw new CompositeException(errors);
                }
            }
        }
    }

    @Override
    public final void a() {
        switch (m) {
            case 0:
                g();
                return;
            default:
                if (!n) {
                    List items;
                    List errors;
                    synchronized (this) {
                        if (n) {
                            return;
                        }
                        n = true;
                        items = (LinkedList) this.o;
                        errors = null;
                        this.o = null;
                    }
                    if (items != null) {
                        for (b_2 item : (List<b_2>) items) {
                            try {
                                item.a();
                            } catch (Throwable ex) {
                                a.a_2.x(ex);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(ex);
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw r9.b_2.b((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                return;
        }
    }

    public final boolean b(b_2 disposable) {
        switch (m) {
            case 0:
                return c(disposable);
            default:
                if (!n) {
                    synchronized (this) {
                        if (!n) {
                            List items = (LinkedList) this.o;
                            if (items == null) {
                                items = new LinkedList<>();
                                this.o = items;
                            }
                            items.add(disposable);
                            return true;
                        }
                    }
                }
                // Adding after disposal disposes the incoming item at once and returns false.
                disposable.a();
                return false;
        }
    }

    /**
     * Removes without disposing; returns false when already disposed or when the item is absent.
     */
    public final boolean d(b_2 disposable) {
        switch (m) {
            case 0:
                return f(disposable);
            default:
                {
                    boolean disposed = this.n;
                    boolean removed = false;
                    if (!disposed) {
                        synchronized (this) {
                            if (!this.n) {
                                LinkedList items = (LinkedList) this.o;
                                if (items != null && items.remove(disposable)) {
                                    removed = true;
                                }
                            }
                        }
                    }
                    return removed;
                }
        }
    }

    /**
     * The item is disposed only if this container held it.
     */
    public final boolean h(b_2 disposable) {
        switch (m) {
            case 0:
                {
                    boolean removed;
                    if (d(disposable)) {
                        disposable.a();
                        removed = true;
                    } else {
                        removed = false;
                    }
                    return removed;
                }
            default:
                {
                    boolean removed;
                    if (d(disposable)) {
                        ((m_2) disposable).a();
                        removed = true;
                    } else {
                        removed = false;
                    }
                    return removed;
                }
        }
    }
}
