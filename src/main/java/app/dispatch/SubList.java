package app.dispatch;

import app.bounds.RangeChecks;

import app.encoders2.FieldDescriptorFactory;

import java.util.RandomAccess;

/**
 * Read-only view of part of a parent list; index i maps to parent index offset + i.
 */
public final class SubList
extends IndexedCollection
implements RandomAccess {

    public final IndexedCollection parent;
    public final int offset;
    public final int length;

    public SubList(IndexedCollection parent, int fromIndex, int toIndex) {
        super(0);
        this.parent = parent;
        this.offset = fromIndex;
        // Bounds are checked against the parent's size when created; later parent size changes are
        // not rechecked.
        RangeChecks.checkRange(fromIndex, toIndex, parent.getSize());
        // Example: fromIndex 2, toIndex 5 gives length 3, covering parent indices 2 to 4.
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int n) {
        int n2 = this.length;
        // Checked against this view's length, so a valid parent index outside the window is still
        // rejected.
        if (n >= 0 && n < n2) {
            return this.parent.get(this.offset + n);
        }
        throw new IndexOutOfBoundsException(FieldDescriptorFactory.join(n, n2, "index: ", ", size: "));
    }
}
