/*
 * Read-only view of a contiguous range of another zzak list; it keeps the backing list, a start
 * offset and a length rather than copying elements.
 */
package app.collect;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzv;

public final class ImmutableSubList extends zzak {
    public final zzak backingList;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(zzak list, int offset, int length) {
        this.backingList = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        return backingList.c() + offset + length;
    }

    @Override
    public final int c() {
        return backingList.c() + offset;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final Object[] e() {
        return backingList.e();
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length and then shifted by offset: with offset 2 and length
        // 3, get(1) reads backing index 3.
        zzv.zza(index, length, "index");
        return backingList.get(offset + index);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final zzak subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length and shifted by offset, so the new view is
        // requested from the backing list directly rather than wrapping this one.
        zzv.zzc(fromIndex, toIndex, length);
        int base = offset;
        return backingList.subList(fromIndex + base, toIndex + base);
    }
}
