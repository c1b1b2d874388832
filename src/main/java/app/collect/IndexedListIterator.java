/*
 * Two-way cursor over a zzak list that reads elements by position through get, keeping one index
 * between 0 and the size captured at construction.
 */
package app.collect;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzao;
import com.google.android.gms.internal.common.zzv;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzao {
    public final int size;
    public int index;
    public final zzak list;

    public IndexedListIterator(zzak list, int index) {
        // The size is read only once, so later changes to the list's size do not move the bound
        // that hasNext uses.
        size = list.size();
        zzv.zzb(index, size, "index");
        this.index = index;
        this.list = list;
    }

    public final Object get(int position) {
        return list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: from index 0, next returns element 0 and leaves index at 1, so a
            // following previous returns element 0 again.
            return get(index++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return get(--index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }
}
