/*
 * Holds one TIFF field value as an array whose element type depends on the TIFF type code, with
 * typed getters reading element 0 and ordering by sortKey alone.
 */
package image.tiff;

import java.io.Serializable;

public final class TiffValue implements Comparable, Serializable {
    public int sortKey;
    public int type;
    public Object value;

    /**
     * Unsigned types are masked: BYTE (1) and UNDEFINED (7) read a byte 0xFF as 255, and SHORT (3)
     * reads a char. SBYTE (6) reads that byte as -1, and SSHORT (8) and SLONG (9) return what is
     * stored. Any other type, LONG (4) included, throws ClassCastException.
     */
    public final int getIntValue() {
        int i = this.type;
        Object obj = this.value;
        if (i != 1) {
            if (i != 3) {
                if (i != 6) {
                    if (i == 7) {
                        return ((byte[]) obj)[0] & 255;
                    }
                    if (i == 8) {
                        return ((short[]) obj)[0];
                    }
                    if (i == 9) {
                        return ((int[]) obj)[0];
                    }
                    throw new ClassCastException();
                }
                return ((byte[]) obj)[0];
            }
            return ((char[]) obj)[0] & 65535;
        }
        return ((byte[]) obj)[0] & 255;
    }

    /**
     * Same as getIntValue, but it also accepts LONG (4), stored as a long array.
     */
    public final long getLongValue() {
        int i = this.type;
        Object obj = this.value;
        if (i != 1) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 6) {
                        if (i != 7) {
                            if (i == 8) {
                                return ((short[]) obj)[0];
                            }
                            if (i == 9) {
                                return ((int[]) obj)[0];
                            }
                            throw new ClassCastException();
                        }
                        return ((byte[]) obj)[0] & 255;
                    }
                    return ((byte[]) obj)[0];
                }
                return ((long[]) obj)[0];
            }
            return ((char[]) obj)[0] & 65535;
        }
        return ((byte[]) obj)[0] & 255;
    }

    @Override
    public final int compareTo(Object obj) {
        TiffValue tiffValue = (TiffValue) obj;
        if (tiffValue == null) {
            throw new IllegalArgumentException();
        }
        int own = this.sortKey;
        int other = tiffValue.sortKey;
        if (own < other) {
            return -1;
        }
        return own > other ? 1 : 0;
    }
}
