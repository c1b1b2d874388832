/*
 * Moves through a zzaf list in both directions by position, fetching each element with get. The
 * cursor sits between elements: next returns the element at index and then advances, while
 * previous steps back first and then returns. A next followed by a previous therefore yields the
 * same element twice.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzaf;
import com.google.android.gms.internal.mlkit_common.zzat;
import com.google.android.gms.internal.mlkit_common.zzt;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzat {

    public final zzaf backingList;
    public final int size;
    public int index;

    public IndexedListIterator(zzaf list, int index) {
        super();
        // The size is read only once, here. hasNext compares against this stored value, so later
        // changes in the list's length are not seen.
        final int size = list.size();
        zzt.zzb(index, size, "index");
        this.size = size;
        this.index = index;
        this.backingList = list;
    }

    public final Object elementAt(int index) {
        return this.backingList.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment returns the element at the current index and then moves the cursor.
            // Example: at index 0 of a three-element list, this returns element 0 and leaves index
            // at 1.
            return this.elementAt(this.index++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // Pre-decrement moves the cursor back before the read. At index 0, hasPrevious is
            // false and NoSuchElementException is thrown instead.
            return this.elementAt(--this.index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this returns -1, the ListIterator value that signals there is
        // no previous element.
        return this.index - 1;
    }
}
