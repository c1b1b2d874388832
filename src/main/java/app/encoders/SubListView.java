/*
 * Presents a window of length elements from another zzaf list, beginning at offset, without
 * copying any elements. get and subList shift their indices by offset into the original list. c
 * and b report the window's start and end as the original's c plus offset, with length added for
 * b, and d returns the original's d array.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzaf;
import com.google.android.gms.internal.mlkit_common.zzt;

public final class SubListView extends zzaf {

    public final transient int length;
    public final zzaf original;
    public final transient int offset;

    public SubListView(zzaf originalList, int offset, int length) {
        super();
        this.original = originalList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        // Example: if the original's c is 0, with offset 3 and length 2, c gives 3 and b gives 5.
        return this.original.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.original.c() + this.offset;
    }

    @Override
    public final Object[] d() {
        return this.original.d();
    }

    @Override
    public final Object get(int index) {
        zzt.zza(index, this.length, "index");
        // Example: with offset 3, index 1 reads element 4 of the original list.
        return this.original.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzaf subList(int start, int end) {
        zzt.zzd(start, end, this.length);
        final int offset = this.offset;
        // The nested range is cut from the original list with both bounds shifted, not from this
        // view. Example: offset 3 and subList(1, 2) become original.subList(4, 5).
        return this.original.subList(start + offset, end + offset);
    }
}
