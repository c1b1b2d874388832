/*
 * Growable array buffer: zza appends one non-null element, growing or copying the elements array
 * as needed, and returns this so calls can be chained.
 */
package app.collect;

import com.google.android.gms.internal.common.zzaf;

import java.util.Arrays;

public abstract class ObjectArrayBuilder extends zzaf {
    public Object[] elements;
    public int size;
    public boolean shared;

    public final ObjectArrayBuilder zza(Object element) {
        if (element == null) {
            throw null;
        }
        int cap = this.elements.length;
        int needed = this.size + 1;
        // size + 1 wraps negative only when size is Integer.MAX_VALUE, so the buffer cannot hold
        // more elements than that.
        if (needed < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        } else {
            int nextCap = cap;
            if (needed > cap) {
                // Capacity grows by about half plus one: a full capacity of 4 with 4 elements
                // becomes 7.
                nextCap = cap + (cap >> 1) + 1;
                if (nextCap < needed) {
                    int highestBit = Integer.highestOneBit(this.size);
                    nextCap = highestBit + highestBit;
                }
                // A growth step that overflows is clamped to Integer.MAX_VALUE.
                if (nextCap < 0) {
                    nextCap = Integer.MAX_VALUE;
                }
            }
            // copy when growing or when the array is still shared
            if (nextCap > cap || this.shared) {
                this.elements = Arrays.copyOf(this.elements, nextCap);
                this.shared = false;
            }
            Object[] array = this.elements;
            int index = this.size;
            this.size = index + 1;
            array[index] = element;
            return this;
        }
    }
}
