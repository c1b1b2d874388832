/*
 * Walks a CompactHashMap's slots and turns each slot index passed to elementAt into a key, a
 * MapEntryView or a value.
 */
package app.encoding;

public final class IndexedViewIterator extends HashIterator
{
    // 0 yields keys, 1 map entries, anything else values
    public final int kind;
    public final CompactHashMap map;
    
    public IndexedViewIterator(final CompactHashMap map, final int kind) {
        super(map);
        this.kind = kind;
        this.map = map;
    }
    
    /**
     * Keys and values are read straight from the map's arrays at index n; an entry is a new
     * MapEntryView holding the map and n.
     */
    @Override
    public final Object elementAt(final int n) {
        final CompactHashMap map = this.map;
        switch (this.kind) {
            default:
                return map.valueArray()[n];
            case 1:
                return new MapEntryView(map, n);
            case 0:
                return map.keyArray()[n];
        }
    }
}
