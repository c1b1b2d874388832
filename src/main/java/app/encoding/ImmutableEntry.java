/*
 * Map.Entry whose key and value are fixed when it is constructed; setValue rejects every call with
 * UnsupportedOperationException.
 */
package app.encoding;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
    /**
     * The key and value are final, so neither reference changes after construction, although the
     * objects they point to may still change.
     */
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        super(false, 0);
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // The entry cannot be modified, so this throws rather than replacing the value.
        throw new UnsupportedOperationException();
    }
}
