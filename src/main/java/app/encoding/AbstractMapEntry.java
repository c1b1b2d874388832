/*
 * Gives Map.Entry subclasses equals, hashCode and toString built only from their getKey and
 * getValue, so entries of different classes compare by content. The kind field is fixed at
 * construction and picks the helper that equals uses to compare keys and values. hashCode and
 * toString give the same result for every kind.
 */
package app.encoding;

import app.text.StringUtils;

import com.google.android.gms.internal.mlkit_vision_barcode.zzax;
import com.google.android.gms.internal.mlkit_vision_text_common.zzw;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
    /**
     * 0 selects zzax.zza in equals; any other value selects zzw.zza.
     */
    public final int kind;

    public AbstractMapEntry(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // A null or non-entry argument returns false before the cast, so equals never
                // throws ClassCastException.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                return zzax.zza(getKey(), entry.getKey()) && zzax.zza(getValue(), entry.getValue());
            default:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry2 = (Map.Entry) obj;
                return zzw.zza(getKey(), entry2.getKey()) && zzw.zza(getValue(), entry2.getValue());
        }
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                Object key = getKey();
                Object value = getValue();
                int valueHash = 0;
                int hashCode = key == null ? 0 : key.hashCode();
                if (value != null) {
                    valueHash = value.hashCode();
                }
                // A null key or value counts as 0 and the two hashes are XORed. Key "a" (hash 97)
                // with a null value gives 97 ^ 0 = 97, and swapping key and value gives the same
                // hash.
                return valueHash ^ hashCode;
            default:
                Object key2 = getKey();
                Object value2 = getValue();
                int valueHash2 = 0;
                int hashCode2 = key2 == null ? 0 : key2.hashCode();
                if (value2 != null) {
                    valueHash2 = value2.hashCode();
                }
                return valueHash2 ^ hashCode2;
        }
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        switch (this.kind) {
            case 0:
                // String.valueOf prints a null key or value as "null", so key 1 with a null value
                // renders as 1=null.
                String valueOf = String.valueOf(getKey());
                String valueOf2 = String.valueOf(getValue());
                return StringUtils.concat(valueOf, "=", valueOf2);
            default:
                String valueOf3 = String.valueOf(getKey());
                String valueOf4 = String.valueOf(getValue());
                return StringUtils.concat(valueOf3, "=", valueOf4);
        }
    }

    public AbstractMapEntry(boolean flag, int kind) {
        this.kind = kind;
    }
}
