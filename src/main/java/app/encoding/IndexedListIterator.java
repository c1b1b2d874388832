/*
 * Bidirectional ListIterator over a zzcs list that keeps a cursor index between elements and reads
 * elements through list.get. The size is captured once, in the constructor, and hasNext, next and
 * previous test the cursor against that stored size and against 0. Apart from the getters, only
 * next and previous move the cursor, by one step in either direction.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdv;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzdv {
    public final zzcs list;
    /**
     * Taken from list.size() at construction and never refreshed, so later changes to the list's
     * length are not seen by hasNext.
     */
    public final int size;
    /**
     * The cursor sits before the element that next would return; with 3 elements it runs from 0 to
     * 3.
     */
    public int index;

    public IndexedListIterator(zzcs list, int index) {
        int size = list.size();
        // The starting index and the captured size are passed to zzaz.zzb before any field is
        // assigned.
        zzaz.zzb(index, size, "index");
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            this.index = current + 1;
            // Returns the element at the old cursor; for example, at index 0 this returns element
            // 0 and leaves the cursor at 1.
            return elementAt(current);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor steps back first and then reads, so right after next returned element 0,
            // previous returns element 0 again and resets the cursor to 0.
            int current = this.index - 1;
            this.index = current;
            return elementAt(current);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // At the start of the list this returns -1.
        return this.index - 1;
    }
}
