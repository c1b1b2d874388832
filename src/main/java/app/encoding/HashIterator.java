/*
 * Walks the slots of one of three array-backed maps by index, and subclasses decide through
 * elementAt what each slot yields. The constructor fixes the map kind, and next and remove branch
 * on it to read that map's own modification counter and size. Every call first compares the
 * counter with the value captured at construction, so a change made outside the iterator fails
 * fast with ConcurrentModificationException.
 */
package app.encoding;

import com.google.android.gms.internal.ads.B7_2;
import com.google.android.gms.internal.ads.zzfun;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzx;
import app.encoders2.LinkedMap;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class HashIterator implements Iterator {
    // Which map type backs this iterator: 0 = ArrayHashMap, 1 = LinkedMap, 2 = B7_2.
    public final int mapKind;
    public final AbstractMap map;
    /**
     * Holds the counter snapshot taken at construction, raised only by this iterator's own
     * removals; any other difference means the map changed underneath it.
     */
    public int expectedModCount;
    /**
     * Index of the slot that next() returns, or negative once iteration has finished.
     */
    public int nextIndex;
    /**
     * Slot returned by the last next(), reset to -1 after remove so that a second remove without a
     * next() is rejected.
     */
    public int lastIndex;

    /**
     * Turns a slot index into the object handed out, using the same indexes as the map's arrays.
     */
    public abstract Object elementAt(int index);

    public HashIterator(B7_2 map) {
        this.mapKind = 2;
        this.map = map;
        this.expectedModCount = map.q;
        // An empty map starts at -1, so hasNext is false at once.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public HashIterator(ArrayHashMap map) {
        this.mapKind = 0;
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public HashIterator(LinkedMap map) {
        this.mapKind = 1;
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        switch (this.mapKind) {
            case 0: {
                ArrayHashMap map = (ArrayHashMap) this.map;
                if (map.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else if (hasNext()) {
                    this.lastIndex = this.nextIndex;
                    Object value = elementAt(this.nextIndex);
                    int i = this.nextIndex + 1;
                    // Advances one slot and drops to -1 once past count; with 3 entries, returning
                    // slot 2 sets nextIndex to -1.
                    this.nextIndex = i >= map.count ? -1 : i;
                    return value;
                } else {
                    throw new NoSuchElementException();
                }
            }
            case 1: {
                // Applies the same checks and stepping as the first branch, against the
                // LinkedMap's counter and count.
                LinkedMap map = (LinkedMap) this.map;
                if (map.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else if (hasNext()) {
                    this.lastIndex = this.nextIndex;
                    Object value = elementAt(this.nextIndex);
                    int i = this.nextIndex + 1;
                    this.nextIndex = i >= map.count ? -1 : i;
                    return value;
                } else {
                    throw new NoSuchElementException();
                }
            }
            default: {
                B7_2 map = (B7_2) this.map;
                if (map.q != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else if (hasNext()) {
                    this.lastIndex = this.nextIndex;
                    Object value = elementAt(this.nextIndex);
                    int i = this.nextIndex + 1;
                    this.nextIndex = i >= map.r ? -1 : i;
                    return value;
                } else {
                    throw new NoSuchElementException();
                }
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mapKind) {
            case 0: {
                ArrayHashMap map = (ArrayHashMap) this.map;
                if (map.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                // Rejects remove when next() has not run since construction or since the previous
                // remove.
                zzaz.zzf(this.lastIndex >= 0, "no calls to next() since the last call to remove()");
                // Raises the expected counter by 32 ahead of the removal, so the next check passes
                // only if the map's remove advances its counter by that same step.
                this.expectedModCount += 32;
                // Removes by the key at the returned slot rather than by index.
                map.remove(map.keys()[this.lastIndex]);
                // Steps back one slot, which expects later entries to slide down: after next()
                // returned slot 2, nextIndex 3 becomes 2, which then holds the following entry. At
                // the end, -1 becomes -2 and hasNext stays false.
                this.nextIndex--;
                this.lastIndex = -1;
                return;
            }
            case 1: {
                LinkedMap map = (LinkedMap) this.map;
                if (map.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                zzx.zzd(this.lastIndex >= 0, "no calls to next() since the last call to remove()");
                this.expectedModCount += 32;
                map.remove(map.keys()[this.lastIndex]);
                this.nextIndex--;
                this.lastIndex = -1;
                return;
            }
            default: {
                B7_2 map = (B7_2) this.map;
                if (map.q != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                zzfun.zzm(this.lastIndex >= 0, "no calls to next() since the last call to remove()");
                this.expectedModCount += 32;
                map.remove(map.b()[this.lastIndex]);
                this.nextIndex--;
                this.lastIndex = -1;
                return;
            }
        }
    }
}
