/*
 * Presents one slot of an ArrayHashMap as a Map.Entry whose key stays fixed while the map changes.
 * Reads and writes go to the map's delegate when one exists. Otherwise the cached slot index is
 * revalidated and then used on the value array.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzax;

import java.util.Map;

public final class MapEntryView extends AbstractMapEntry {
    public final ArrayHashMap map;
    public final Object key;
    /**
     * Cached slot, which can go stale after removals; -1 means the key was not found.
     */
    public int index;

    public MapEntryView(ArrayHashMap map, int index) {
        super(false, 0);
        this.map = map;
        this.key = map.keys()[index];
        this.index = index;
    }

    // Re-locates the key when the cached index no longer points at it.
    public final void refreshIndex() {
        int index = this.index;
        // Checks -1 and size before indexing so that a stale index past the end is never read; a
        // key that still matches keeps the cached slot.
        if (index == -1 || index >= this.map.size() || !zzax.zza(this.key, this.map.keys()[this.index])) {
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        // A key that has been removed from the map reads as null.
        if (i == -1) {
            return null;
        }
        return this.map.values()[i];
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        int i = this.index;
        // If the key is gone, setValue puts it back and returns null as the old value.
        if (i == -1) {
            this.map.put(this.key, value);
            return null;
        }
        Object oldValue = this.map.values()[i];
        Object[] values = this.map.values();
        int current = this.index;
        values[current] = value;
        return oldValue;
    }
}
