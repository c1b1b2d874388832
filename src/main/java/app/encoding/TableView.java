/*
 * Presents a CompactHashMap as a Set, either of its entries or of its keys. Every operation except
 * size and clear first asks the map for delegate(). When that returns a map, the call is forwarded
 * to its entrySet or keySet; otherwise the operation works directly on the map's hash table and
 * its entry, key and value arrays. size and clear behave the same for both kinds and act on the
 * whole map.
 */
package app.encoding;

import app.helper.BitmapCompressor;

import com.google.android.gms.internal.mlkit_vision_barcode.zzax;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class TableView extends AbstractSet
{
    // 0 views the entries, anything else the keys
    public final int kind;
    public final CompactHashMap map;
    
    public TableView(final CompactHashMap map, final int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }
    
    @Override
    public final void clear() {
        switch (this.kind) {
            default: {
                this.map.clear();
                return;
            }
            case 0: {
                this.map.clear();
                return;
            }
        }
    }
    
    @Override
    public final int size() {
        switch (this.kind) {
            default: {
                return this.map.size();
            }
            case 0: {
                return this.map.size();
            }
        }
    }
    
    /**
     * Without a delegate, iteration walks the map's slots through IndexedViewIterator, asking for
     * keys with kind 0 and for entries with kind 1.
     */
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                final CompactHashMap map = this.map;
                final Map delegate = map.delegate();
                if (delegate != null) {
                    return delegate.keySet().iterator();
                }
                return new IndexedViewIterator(map, 0);
            }
            case 0: {
                final CompactHashMap map = this.map;
                final Map delegate = map.delegate();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                return new IndexedViewIterator(map, 1);
            }
        }
    }
    
    @Override
    public final boolean remove(final Object o) {
        switch (this.kind) {
            default: {
                final CompactHashMap map = this.map;
                final Map delegate = map.delegate();
                if (delegate != null) {
                    return delegate.keySet().remove(o);
                }
                // removeKey signals absence with the NOT_FOUND sentinel, so any other return value
                // means a key was removed.
                return map.removeKey(o) != CompactHashMap.NOT_FOUND;
            }
            case 0: {
                final CompactHashMap map = this.map;
                final Map delegate = map.delegate();
                boolean removed = false;
                if (delegate == null) {
                    // An object that is not a Map.Entry can never be removed from the entry view,
                    // so it falls through to false.
                    if (o instanceof Map.Entry) {
                        final Map.Entry entry = (Map.Entry)o;
                        // When needsAllocation reports true, the method returns false without
                        // touching the table.
                        if (map.needsAllocation()) {
                            return false;
                        }
                        final int mask = map.hashMask();
                        final Object key = entry.getKey();
                        final Object value = entry.getValue();
                        final Object table = map.table;
                        Objects.requireNonNull(table);
                        // removeEntry is given the key, the value, the hash mask, the table and
                        // all three arrays; it returns a slot index, and -1 means nothing was
                        // removed.
                        final int index = BitmapCompressor.removeEntry(key, value, mask, table, map.entryArray(), map.keyArray(), map.valueArray());
                        if (index == -1) {
                            return false;
                        }
                        // moveLastEntry(index, mask) runs before count is decremented, so it sees
                        // the size from before the removal; afterwards modCount rises by 32.
                        map.moveLastEntry(index, mask);
                        --map.count;
                        map.modCount += 32;
                        removed = true;
                    }
                    return removed;
                }
                return delegate.entrySet().remove(o);
            }
        }
    }
    
    @Override
    public final boolean contains(final Object o) {
        switch (this.kind) {
            default: {
                return this.map.containsKey(o);
            }
            case 0: {
                final CompactHashMap map = this.map;
                final Map delegate = map.delegate();
                boolean found = false;
                if (delegate == null) {
                    if (o instanceof Map.Entry) {
                        final Map.Entry entry = (Map.Entry)o;
                        // An entry counts as contained only when its key is found (index not -1)
                        // and zzax.zza accepts the value stored at that index against the entry's
                        // value.
                        final int index = map.indexOf(entry.getKey());
                        if (index != -1 && zzax.zza(map.valueArray()[index], entry.getValue())) {
                            found = true;
                        }
                    }
                    return found;
                }
                return delegate.entrySet().contains(o);
            }
        }
    }
}
