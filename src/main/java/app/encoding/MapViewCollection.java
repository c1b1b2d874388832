/*
 * Adapts several map-like objects into one java.util.Collection view, chosen by an integer kind.
 * Kind 0 exposes a MultiMapBase as key–value entries. The other kinds wrap a CompactHashMap,
 * MapView, LinkedMap, MapStore, T7_2 or B7_2, and where contains or remove is specialised they
 * test elements against the delegate's values. Every method switches on kind and casts delegate to
 * the type that kind expects, so the two must be paired at construction or the first call throws
 * ClassCastException. Branches with no special handling fall back to AbstractCollection, which
 * derives its answers from iterator() and size().
 */
package app.encoding;

import com.google.android.gms.internal.ads.B7_2;
import com.google.android.gms.internal.ads.O7_2;
import com.google.android.gms.internal.ads.T7_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.y7_2;
import com.google.android.gms.internal.ads.zzfuk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzax;
import com.google.android.gms.internal.mlkit_vision_text_common.zzw;

import app.collect.WrappedIterator;
import app.encoders2.EntryIterator;
import app.encoders2.KeySetHolder;
import app.encoders2.LinkedMap;
import app.encoders2.MapStore;
import app.encoders2.ValueIterator;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapViewCollection extends AbstractCollection {
    /**
     * 0 means MultiMapBase, 1 CompactHashMap, 2 MapView, 3 LinkedMap, 4 and 7 MapStore, 5 T7_2, 6
     * B7_2. Other numbers reach the default branches, which mostly treat the delegate as a
     * MapStore.
     */
    public final int kind;

    /**
     * Held as Object so one class can carry any of these delegate types; each method casts it
     * according to kind.
     */
    public final Object delegate;

    /**
     * Only stores its arguments and does not check that the delegate's type matches kind.
     */
    public MapViewCollection(int kind, Serializable serializable) {
        this.kind = kind;
        this.delegate = serializable;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        // Empties the whole delegate. For kind 0 this removes every MultiMapBase entry, and kind 5
        // goes through T7_2.zzp rather than clear().
        switch (this.kind) {
            case 0:
                ((MultiMapBase) this.delegate).removeAllEntries();
                return;
            case 1:
                ((CompactHashMap) this.delegate).clear();
                return;
            case 2:
                ((MapView) this.delegate).clear();
                return;
            case 3:
                ((LinkedMap) this.delegate).clear();
                return;
            case 4:
                ((MapStore) this.delegate).clear();
                return;
            case 5:
                ((T7_2) this.delegate).zzp();
                return;
            case 6:
                ((B7_2) this.delegate).clear();
                return;
            default:
                ((MapStore) this.delegate).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 holds entries, so a non-entry is never contained. Otherwise the key and
                // value are looked up together as one pair.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return ((MultiMapBase) this.delegate).containsEntry(key, value);
            case 2:
                return ((MapView) this.delegate).containsValue(obj);
            case 4:
                return ((MapStore) this.delegate).containsValue(obj);
            case 5:
                // Scans each collection in the zzs() map's values in turn and stops at the first
                // that holds obj, so the cost grows with the total number of stored values.
                for (Collection collection : (Collection<Collection>) ((MapStore) ((T7_2) this.delegate).zzs()).values()) {
                    if (collection.contains(obj)) {
                        return true;
                    }
                }
                return false;
            case 7:
                return ((MapStore) this.delegate).containsValue(obj);
            // Kinds 1, 3, 6 and unknown kinds use AbstractCollection.contains, a linear walk over
            // iterator().
            default:
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((MapView) this.delegate).isEmpty();
            case 4:
                return ((MapStore) this.delegate).isEmpty();
            case 7:
                return ((MapStore) this.delegate).isEmpty();
            // Unspecialised kinds use AbstractCollection.isEmpty, which tests size() == 0.
            default:
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new CheckElementView((MultiMapBase) this.delegate);
            case 1:
                CompactHashMap compactHashMap = (CompactHashMap) this.delegate;
                Map compactDelegate = compactHashMap.delegateOrNull();
                // When the CompactHashMap reports a backing map, that map's values are iterated
                // directly. Otherwise IndexedViewIterator walks the map itself in mode 2. Kinds 3
                // and 6 repeat this choice for LinkedMap and B7_2.
                return compactDelegate != null ? compactDelegate.values().iterator() : new IndexedViewIterator(compactHashMap, 2);
            case 2:
                // Kind 2 wraps the MapView's entry iterator in WrappedIterator mode 1 rather than
                // asking the view for values().
                return new WrappedIterator(((MapView) this.delegate).entrySet().iterator(), 1);
            case 3:
                LinkedMap linkedMap = (LinkedMap) this.delegate;
                Map linkedDelegate = linkedMap.delegateOrNull();
                return linkedDelegate != null ? linkedDelegate.values().iterator() : new ValueIterator(linkedMap, 2);
            case 4:
                return new EntryIterator(((MapStore) this.delegate).entrySet().iterator());
            case 5:
                return new n7_2((T7_2) this.delegate);
            case 6:
                B7_2 adsMap = (B7_2) this.delegate;
                Map adsDelegate = adsMap.d();
                return adsDelegate != null ? adsDelegate.values().iterator() : new y7_2(adsMap, 2);
            default:
                return new O7_2(((MapStore) this.delegate).entrySet().iterator());
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                // Removes only the exact key–value pair; a non-entry returns false without
                // touching the map.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return ((MultiMapBase) this.delegate).removeEntry(key, value);
            case 2:
                // Kinds 2, 4 and 7 first try AbstractCollection.remove, which finds obj through
                // iterator() and deletes it with Iterator.remove. If that removal throws
                // UnsupportedOperationException, the entries are scanned instead and the key of
                // the first entry whose value matches is removed from the map.
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    MapView mapView = (MapView) this.delegate;
                    Iterator it = mapView.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            z = false;
                            break;
                        }
                        Map.Entry entry2 = (Map.Entry) it.next();
                        // Only the first match goes. For {a=1, b=1}, remove(1) deletes one of the
                        // two keys and returns true, leaving the other mapping in place.
                        if (zzax.zza(obj, entry2.getValue())) {
                            mapView.remove(entry2.getKey());
                            z = true;
                            break;
                        }
                    }
                    return z;
                }
            // Same fallback as kind 2, but values are compared with zzw.zza; kind 7 below uses
            // zzfuk.zza.
            case 4:
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused2) {
                    MapStore mapStore = (MapStore) this.delegate;
                    Iterator it2 = mapStore.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry3 = (Map.Entry) it2.next();
                        if (zzw.zza(obj, entry3.getValue())) {
                            mapStore.remove(entry3.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            case 7:
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused3) {
                    MapStore mapStore2 = (MapStore) this.delegate;
                    Iterator it3 = mapStore2.entrySet().iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry4 = (Map.Entry) it3.next();
                        if (zzfuk.zza(obj, entry4.getValue())) {
                            mapStore2.remove(entry4.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                try {
                    // A null collection makes throw null raise NullPointerException before
                    // anything is changed.
                    if (collection != null) {
                        return super.removeAll(collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException unused) {
                    // The fallback gathers every key whose value is in collection, then removes
                    // those keys through a key set tied to the map, so all mappings with such a
                    // value go, not just the first. For {a=1, b=2, c=1} and removeAll([1]), keys a
                    // and c are removed, leaving {b=2}, and the result is true.
                    HashSet hashSet = new HashSet();
                    MapView mapView = (MapView) this.delegate;
                    for (Map.Entry entry : (Set<Map.Entry>) mapView.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return mapView.multimap.keySetView().removeAll(hashSet);
                }
            case 4:
                try {
                    if (collection != null) {
                        return super.removeAll(collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException unused2) {
                    HashSet hashSet2 = new HashSet();
                    MapStore mapStore = (MapStore) this.delegate;
                    for (Map.Entry entry2 : (Set<Map.Entry>) mapStore.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    // Kind 4 reaches the keys through the store's owner, cast to KeySetHolder;
                    // kind 7 uses the store's own keySet().
                    return ((KeySetHolder) mapStore.owner).keyView().removeAll(hashSet2);
                }
            case 7:
                try {
                    if (collection != null) {
                        return super.removeAll(collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException unused3) {
                    HashSet hashSet3 = new HashSet();
                    MapStore mapStore2 = (MapStore) this.delegate;
                    for (Map.Entry entry3 : (Set<Map.Entry>) mapStore2.entrySet()) {
                        if (collection.contains(entry3.getValue())) {
                            hashSet3.add(entry3.getKey());
                        }
                    }
                    return mapStore2.keySet().removeAll(hashSet3);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                try {
                    if (collection != null) {
                        return super.retainAll(collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException unused) {
                    // The fallback keeps exactly the keys whose value is in collection. For {a=1,
                    // b=2, c=1} and retainAll([1]), b is removed, a and c remain, and the result
                    // is true.
                    HashSet hashSet = new HashSet();
                    MapView mapView = (MapView) this.delegate;
                    for (Map.Entry entry : (Set<Map.Entry>) mapView.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return mapView.multimap.keySetView().retainAll(hashSet);
                }
            case 4:
                try {
                    if (collection != null) {
                        return super.retainAll(collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException unused2) {
                    HashSet hashSet2 = new HashSet();
                    MapStore mapStore = (MapStore) this.delegate;
                    for (Map.Entry entry2 : (Set<Map.Entry>) mapStore.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return ((KeySetHolder) mapStore.owner).keyView().retainAll(hashSet2);
                }
            case 7:
                try {
                    if (collection != null) {
                        return super.retainAll(collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException unused3) {
                    HashSet hashSet3 = new HashSet();
                    MapStore mapStore2 = (MapStore) this.delegate;
                    for (Map.Entry entry3 : (Set<Map.Entry>) mapStore2.entrySet()) {
                        if (collection.contains(entry3.getValue())) {
                            hashSet3.add(entry3.getKey());
                        }
                    }
                    return mapStore2.keySet().retainAll(hashSet3);
                }
            default:
                return super.retainAll(collection);
        }
    }

    /**
     * Final, so the AbstractCollection fallbacks that rely on size(), such as isEmpty and toArray,
     * always see these per-kind counts.
     */
    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MultiMapBase) this.delegate).entryCount();
            case 1:
                return ((CompactHashMap) this.delegate).size();
            case 2:
                return ((MapView) this.delegate).size();
            case 3:
                return ((LinkedMap) this.delegate).size();
            case 4:
                return ((MapStore) this.delegate).size();
            // Kind 5 reads the delegate's q field directly instead of calling a size method.
            case 5:
                return ((T7_2) this.delegate).q;
            case 6:
                return ((B7_2) this.delegate).size();
            // Kind 7 and unknown kinds size the store's backingMap directly, whereas kind 4 calls
            // MapStore.size().
            default:
                return ((MapStore) this.delegate).backingMap.size();
        }
    }

    /**
     * Same as the Serializable constructor, with the arguments in the other order.
     */
    public MapViewCollection(AbstractMap abstractMap, int kind) {
        this.kind = kind;
        this.delegate = abstractMap;
    }
}
