/*
 * Gathers disposables so that one call disposes them all. A volatile flag and the object's monitor
 * guard the container. The mode fixed at construction chooses an OpenHashSet (mode 0) or a
 * LinkedList to hold them. b adds, d removes without disposing, h removes and then disposes, and
 * dispose disposes every held item once. After disposal the container is dropped: an add disposes
 * its argument at once and returns false, and a removal returns false. A failure in one item's
 * dispose is collected, and the failures are thrown together after the loop has tried every item.
 */
package j9;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

// Holds disposables and disposes them together; m == 0 keeps them in a hash set, any other value in a linked list.
public final class a_2 implements Disposable {
    /**
     * The disposed flag is volatile so that the unlocked fast-path reads see a true value that was
     * set inside the lock.
     */
    public volatile boolean n;
    /**
     * Holds an OpenHashSet in mode 0 and a LinkedList otherwise. It is created on first add and set back
     * to null on disposal.
     */
    public Object o;
    /**
     * Fixed at construction: 0 selects hash-set storage and any other value selects list storage.
     */
    public final int m;

    public a_2(int mode) {
        m = mode;
    }

    /**
     * Checks twice: the unlocked read skips the lock once disposed, and the locked read catches a
     * dispose that happened in between; a late add disposes the argument outside the lock and
     * returns false.
     */
    private final boolean c(Disposable disposable) {
        if (!n) {
            synchronized (this) {
                if (!n) {
                    OpenHashSet set = (OpenHashSet) this.o;
                    if (set == null) {
                        // Capacity 16, load factor 0.75.
                        set = new OpenHashSet();
                        this.o = set;
                    }
                    // The result of set.add is ignored, so adding a disposable that is already
                    // present still returns true and it is kept only once.
                    set.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /**
     * Removes without disposing; it returns false when the container is disposed, when nothing was
     * added yet, or when the item is absent.
     */
    private final boolean f(Disposable disposable) {
        if (n) {
            return false;
        }
        synchronized (this) {
            if (!n) {
                OpenHashSet set = (OpenHashSet) this.o;
                if (set != null) {
                    return set.remove(disposable);
                }
                return false;
            }
        }
        return false;
    }

    /**
     * The flag is set and the set detached under the lock, so only the first caller goes on; the
     * items are then disposed outside the lock, so their own code runs without this monitor held.
     */
    private final void g() {
        if (!n) {
            OpenHashSet set;
            List errors;
            synchronized (this) {
                if (n) {
                    return;
                }
                n = true;
                set = (OpenHashSet) this.o;
                errors = null;
                this.o = null;
            }
            if (set != null) {
                // keys() can hold empty null slots, and instanceof is false for null, so those
                // slots are skipped.
                for (Object item : set.keys()) {
                    if (item instanceof Disposable) {
                        try {
                            ((Disposable) item).dispose();
                        } catch (Throwable ex) {
                            // Fatal errors such as VirtualMachineError are rethrown at once and
                            // leave later items undisposed; other failures are collected so the
                            // loop still reaches every remaining item.
                            Exceptions.throwIfFatal(ex);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(ex);
                        }
                    }
                }
                if (errors != null) {
                    // A single failure is thrown alone (an Error directly, a RuntimeException as
                    // is, a checked exception wrapped in a RuntimeException); two or more become a
                    // CompositeException.
                    if (errors.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                    }
                    throw new CompositeException(errors);
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return n;
    }

    @Override
    public final void dispose() {
        // Mode 0 goes to g; list mode repeats the same steps inline and disposes the items in
        // insertion order.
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
                        for (Disposable item : (List<Disposable>) items) {
                            try {
                                item.dispose();
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(ex);
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                return;
        }
    }

    /**
     * A LinkedList keeps duplicates, so in list mode the same disposable can be added twice and is
     * then disposed twice.
     */
    public final boolean b(Disposable disposable) {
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
                disposable.dispose();
                return false;
        }
    }

    /**
     * LinkedList.remove drops only the first equal entry, so a disposable added twice is still
     * held once after one removal.
     */
    public final boolean d(Disposable disposable) {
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
     * Disposes only what d actually removed, so an absent item or a disposed container leaves the
     * argument undisposed and returns false; both branches are the same because d picks the
     * storage by mode itself.
     */
    public final boolean h(Disposable disposable) {
        switch (m) {
            case 0:
                {
                    boolean removed;
                    if (d(disposable)) {
                        disposable.dispose();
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
                        disposable.dispose();
                        removed = true;
                    } else {
                        removed = false;
                    }
                    return removed;
                }
        }
    }
}
