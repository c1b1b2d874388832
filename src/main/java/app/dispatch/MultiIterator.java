/*
 * Walks one of four sources, chosen by kind: a Kotlin indexed list read by position, an object
 * array, an iterator whose leading items are skipped lazily, or a ViewGroup's children. position
 * is the next index for the indexed kinds but, for kind 2, the number of items still to skip. Only
 * the ViewGroup kind supports remove.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

import app.sequences.DropSequence;

// kind 0: indexed collection, 1: array, 2: iterator with leading items skipped, else: child views.
public class MultiIterator implements Iterator<Object>, KMappedMarker {
    public final Object source;
    public final int kind;
    public int position;

    public MultiIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return position < ((AbstractList) this.source).getSize();
            case 1:
                return position < ((Object[]) this.source).length;
            case 2:
                // Skipping happens on the first hasNext or next call, not at construction. For
                // example, a skip count of 2 over a, b, c, d consumes a and b, and next then
                // returns c. If the source runs out first, skipping stops and hasNext is false.
                while (position > 0 && ((Iterator) this.source).hasNext()) {
                    ((Iterator) this.source).next();
                    position--;
                }
                return ((Iterator) this.source).hasNext();
        }
        return position < ((ViewGroup) this.source).getChildCount();
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                if (!hasNext()) throw new NoSuchElementException();
                int n = this.position;
                this.position = n + 1;
                return ((AbstractList) this.source).get(n);
            }
            case 1:
                Object[] array = (Object[]) this.source;
                // There is no bounds check beforehand: reading past the end throws, and position
                // is stepped back so repeated calls keep failing at the same index with
                // NoSuchElementException.
                try {
                    int n = this.position;
                    this.position = n + 1;
                    return array[n];
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    this.position--;
                    throw new NoSuchElementException(
                            arrayIndexOutOfBoundsException.getMessage());
                }
            case 2:
                while (position > 0 && ((Iterator) this.source).hasNext()) {
                    ((Iterator) this.source).next();
                    position--;
                }
                return ((Iterator) this.source).next();
        }
        int n = this.position;
        this.position = n + 1;
        View child = ((ViewGroup) this.source).getChildAt(n);
        // getChildAt gives null past the last child, which surfaces as IndexOutOfBoundsException
        // rather than NoSuchElementException.
        if (child != null) return child;
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                break;
        }
        // Removes the child last returned and steps position back so the following child is not
        // skipped. With children A, B, C, next gives A and remove drops index 0; B moves to index
        // 0, where the next call finds it.
        --this.position;
        ((ViewGroup) this.source).removeViewAt(this.position);
    }

    public MultiIterator(Object[] array) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(array, "array");
        this.source = array;
    }

    public MultiIterator(DropSequence dropSequence) {
        this.kind = 2;
        this.source = dropSequence.sequence.iterator();
        this.position = dropSequence.count;
    }
}
