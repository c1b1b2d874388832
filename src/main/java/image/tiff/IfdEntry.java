/*
 * Holds one TIFF directory entry: tag, field type, count and the value bytes, which the value
 * constructors encode big-endian.
 */
package image.tiff;

public final class IfdEntry {
    public final int count;
    public byte[] data;
    public int offset;
    public final int tag;
    public final int type;

    /**
     * The flag argument is not read; data stays null and offset 0 unless the caller sets them.
     */
    public IfdEntry(boolean flag, int tag, int type, int count) {
        this.tag = tag;
        this.type = type;
        this.count = count;
    }

    /**
     * kind 4 makes a SHORT (type 3) entry, anything else a LONG (type 4). For a SHORT only the low
     * 8 bits of value are stored, so 300 becomes bytes 0, 44, while as a LONG it becomes 0, 0, 1,
     * 44.
     */
    public IfdEntry(int tag, int value, int kind) {
        this(false, tag, kind == 4 ? 3 : 4, 1);
        if (kind == 4) {
            byte[] shortData = new byte[2];
            this.data = shortData;
            shortData[0] = (byte) 0;
            this.data[1] = (byte) value;
            return;
        }
        byte[] longData = new byte[4];
        this.data = longData;
        longData[0] = (byte) (value >> 24);
        this.data[1] = (byte) (value >> 16);
        this.data[2] = (byte) (value >> 8);
        this.data[3] = (byte) value;
    }

    /**
     * A single RATIONAL (type 5): rational[0] then rational[1], each four bytes big-endian; the
     * array needs at least two elements.
     */
    public IfdEntry(int tag, int[] rational) {
        this(false, tag, 5, 1);
        int[] values = rational;
        byte[] bytes = new byte[8];
        this.data = bytes;
        int first = values[0];
        bytes[0] = (byte) (first >> 24);
        this.data[1] = (byte) (first >> 16);
        this.data[2] = (byte) (first >> 8);
        this.data[3] = (byte) first;
        int second = values[1];
        this.data[4] = (byte) (second >> 24);
        this.data[5] = (byte) (second >> 16);
        this.data[6] = (byte) (second >> 8);
        this.data[7] = (byte) second;
    }
}
