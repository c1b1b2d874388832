/*
 * Read-only view over a window of a Kotlin AbstractList, from fromIndex inclusive to toIndex
 * exclusive, reading through to the parent on every get.
 */
package app.dispatch;

import kotlin.collections.AbstractList;

import app.encoders2.FieldDescriptorFactory;

import java.util.RandomAccess;

public final class SubList
extends AbstractList
implements RandomAccess {

    public final AbstractList parent;
    public final int offset;
    public final int length;

    public SubList(AbstractList parent, int fromIndex, int toIndex) {
        this.parent = parent;
        this.offset = fromIndex;
        // Rejects a range that does not fit the parent's size at this moment; length is then fixed
        // and never rechecked.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, parent.getSize());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int n) {
        int n2 = this.length;
        if (n >= 0 && n < n2) {
            // For example, a window 2 to 5 has size 3, and get(1) reads parent index 3.
            return this.parent.get(this.offset + n);
        }
        throw new IndexOutOfBoundsException(FieldDescriptorFactory.join(n, n2, "index: ", ", size: "));
    }
}
