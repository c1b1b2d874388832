/*
 * Read-only window onto a zzcs source: the length elements beginning offset places into it. Reads
 * and range queries move indices into the source's coordinates by adding offset, and the backing
 * array is the source's own.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

public final class SubList extends zzcs {
    public final transient int length;
    public final transient int offset;
    public final zzcs source;

    public SubList(zzcs source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        // The end bound is the source's start plus offset plus length; with a source start of 2,
        // offset 3 and length 4, this gives 9.
        int sourceStart = this.source.c();
        int offset = this.offset;
        return sourceStart + offset + this.length;
    }

    @Override
    public final int c() {
        // The start bound is the source's start plus offset, which gives 5 in the same example.
        int sourceStart = this.source.c();
        int offset = this.offset;
        return sourceStart + 0 + offset;
    }

    @Override
    public final Object[] d() {
        // Returns the source's array itself, so this view and the source share storage.
        return this.source.d();
    }

    @Override // java.util.List
    public final Object get(int index) {
        // The index is passed to zzaz.zza with this view's length rather than the source's size,
        // before being shifted; with offset 3, index 1 reads source index 4.
        zzaz.zza(index, this.length, "index");
        int offset = this.offset;
        return this.source.get(index + 0 + offset);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }

    @Override // java.util.List
    public final zzcs subList(int fromIndex, int toIndex) {
        // The range is passed to zzaz.zze against this view's length, then both ends are shifted
        // by offset and the request goes to the source; with offset 3, the range 1 to 2 becomes 4
        // to 5 on the source.
        zzaz.zze(fromIndex, toIndex, this.length);
        zzcs list = this.source;
        int offset = this.offset;
        return list.subList(fromIndex + 0 + offset, toIndex + 0 + offset);
    }
}
