/*
 * Shows the entries of an EntryTable as an indexed list of key-value pairs, creating each pair
 * only when get asks for it. size comes directly from the table's size field, so the list tracks
 * the table's count.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzaf;
import com.google.android.gms.internal.mlkit_common.zzt;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends zzaf {

    public final EntryTable entries;

    public EntryListView(EntryTable entryTable) {
        super();
        this.entries = entryTable;
    }

    @Override
    public final Object get(int n) {
        final EntryTable entryTable = this.entries;
        zzt.zza(n, entryTable.size, "index");
        final Object[] keyValues = entryTable.keyValues;
        // keys and values are stored interleaved
        final int n2 = n + n;
        final Object key = keyValues[n2];
        // Both slots are null-checked. A null key or value therefore raises NullPointerException
        // instead of producing an entry with a null part.
        Objects.requireNonNull(key);
        final Object obj = entryTable.keyValues[n2 + 1];
        Objects.requireNonNull(obj);
        // Each call returns a new immutable entry, and calling setValue on it throws
        // UnsupportedOperationException.
        return new AbstractMap.SimpleImmutableEntry<>(key, obj);
    }

    @Override
    public final int size() {
        return this.entries.size;
    }
}
