/*
 * Builds and caches three views of a multimap on first request: a values collection, a
 * key-to-collection map, and a key set. equals, hashCode and toString all go through the map view.
 * Each view is built from the subclass's backingMap, so every concrete subclass must be a
 * MapBackedMultimap; any other subclass gets a ClassCastException on its first view request.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdq;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultiMapView implements zzdg {
    /**
     * These fields are transient, so after deserialization they are null and each view is rebuilt
     * on its next request.
     */
    public transient MapViewCollection valuesView;
    public transient KeySetView keySetView;
    public transient AsMapView mapView;
    
    public AbstractMultiMapView() {
        super();
    }
    
    /**
     * Equality is decided by the two map views alone, so any zzdg whose zzv() map is equal to this
     * one counts as equal, whatever its class.
     */
    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof zzdg && this.zzv().equals(((zzdg)o).zzv()));
    }
    
    @Override
    public final int hashCode() {
        return this.zzv().hashCode();
    }
    
    @Override
    public final String toString() {
        return this.zzv().toString();
    }
    
    public final Collection zzu() {
        final MapViewCollection values = this.valuesView;
        if (values == null) {
            final MapBackedMultimap multimap = (MapBackedMultimap)this;
            final MapViewCollection created;
            // Set-valued multimaps get a view with set equality
            if (multimap instanceof zzdq) {
                created = new FixedSetView(0, multimap);
            } else {
                created = new MapViewCollection(0, multimap);
            }
            this.valuesView = created;
            return created;
        }
        return values;
    }
    
    @Override
    public final Map zzv() {
        final AsMapView map = this.mapView;
        if (map == null) {
            final MapBackedMultimap multimap = (MapBackedMultimap)this;
            final AsMapView created = new AsMapView(multimap, multimap.backingMap);
            this.mapView = created;
            return created;
        }
        return map;
    }
    
    @Override
    public final Set zzw() {
        final KeySetView keys = this.keySetView;
        if (keys == null) {
            final MapBackedMultimap multimap = (MapBackedMultimap)this;
            final KeySetView created = new KeySetView(multimap, multimap.backingMap);
            this.keySetView = created;
            return created;
        }
        return keys;
    }
    
    /**
     * Looks up the key's value collection through the map view; an absent key gives null, and the
     * pair counts as missing without the value being checked.
     */
    @Override
    public final boolean zzx(final Object o, final Object o2) {
        final ValueCollection collection = ((AsMapView)this.zzv()).get(o);
        return collection != null && collection.contains(o2);
    }
    
    /**
     * Removes one value from the key's collection; returns false when the key is absent or when
     * that collection's remove reports no change.
     */
    @Override
    public final boolean zzy(final Object o, final Object o2) {
        final ValueCollection collection = ((AsMapView)this.zzv()).get(o);
        return collection != null && collection.remove(o2);
    }
    
    public AbstractMultiMapView(final int n) {
        super();
    }
}
