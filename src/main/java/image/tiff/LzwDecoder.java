/*
 * Decodes TIFF LZW data: codes are read most significant bit first, 256 clears the table, 257 ends
 * the data, and new table entries start at 258, with the code width growing from 9 to 12 bits.
 * decode fills the caller's output array and then, when predictor is 2, undoes horizontal
 * differencing. The caller must set width, bytesPerPixel, predictor and masks before decode; masks
 * is indexed by code width minus 9, so it needs four entries.
 */
package image.tiff;

import com.itextpdf.text.error_messages.MessageLocalization;

public final class LzwDecoder {

    public byte[][] table;
    public int tableSize;
    public byte[] input;
    public byte[] output;
    public int inPos;
    public int outPos;
    public int bitBuffer;
    public int bitCount;
    public int codeBits;
    public int bytesPerPixel;
    public int width;
    public int predictor;
    public int[] masks;

    public LzwDecoder() {
    }

    public final void decode(int height, byte[] input, byte[] output) {
        // Streams that open with bytes 0 and 1 use the old TIFF 5.0 LZW codes and are rejected.
        if (input.length >= 2 && input[0] == 0 && input[1] == 1) {
            throw new UnsupportedOperationException(MessageLocalization.getComposedMessage("tiff.5.0.style.lzw.codes.are.not.supported"));
        }
        resetTable();
        this.input = input;
        this.output = output;
        inPos = 0;
        outPos = 0;
        bitBuffer = 0;
        bitCount = 0;
        int row = 0;
        byte[] entry = null;
        int oldCode = 0;
        while (true) {
            int code = readCode();
            // Decoding stops at end-of-information, once output is full, or when input runs out,
            // since readCode then returns 257.
            if (code != 257 && outPos < output.length) {
                if (code == 256) {
                    resetTable();
                    oldCode = readCode();
                    // The first code after a clear must be a single-byte literal; anything else
                    // ends decoding.
                    if (oldCode == 257 || oldCode >= 256) {
                        break;
                    }
                    appendToOutput(table[oldCode]);
                } else {
                    // A code beyond the next free slot, or an invalid previous code, ends
                    // decoding.
                    if (code > tableSize || oldCode >= tableSize || table[oldCode] == null) {
                        break;
                    }
                    if (code < tableSize) {
                        byte[] current = table[code];
                        appendToOutput(current);
                        byte[] previous = table[oldCode];
                        byte first = current[0];
                        int length = previous.length;
                        byte[] extended = new byte[length + 1];
                        System.arraycopy(previous, 0, extended, 0, length);
                        extended[length] = first;
                        entry = extended;
                    } else {
                        // A code equal to tableSize is not in the table yet: its string is the
                        // previous string plus that string's first byte, so a previous AB gives
                        // ABA.
                        byte[] previous = table[oldCode];
                        byte first = previous[0];
                        int length = previous.length;
                        byte[] extended = new byte[length + 1];
                        System.arraycopy(previous, 0, extended, 0, length);
                        extended[length] = first;
                        appendToOutput(extended);
                        entry = extended;
                    }
                    int next = tableSize;
                    if (next < table.length) {
                        tableSize = next + 1;
                        table[next] = entry;
                    }
                    // The width grows when the table reaches 511, 1023 and 2047 entries, one entry
                    // before 9, 10 and 11 bits would run out.
                    if (tableSize == 511) {
                        codeBits = 10;
                    } else if (tableSize == 1023) {
                        codeBits = 11;
                    } else if (tableSize == 2047) {
                        codeBits = 12;
                    }
                    oldCode = code;
                }
            } else {
                break;
            }
        }
        if (predictor == 2) {
            // horizontal differencing: add the previous pixel's byte to each byte of a row
            while (row < height) {
                // Starts at the row's second pixel, and each byte adds the byte one pixel earlier.
                // With width 4 and 3 bytes per pixel, row 1 covers bytes 15 to 23 and leaves its
                // first pixel, bytes 12 to 14, as decoded.
                int index = ((width * row) + 1) * bytesPerPixel;
                for (int col = bytesPerPixel; col < width * bytesPerPixel && index >= bytesPerPixel && index < output.length; col++) {
                    output[index] = (byte) (output[index] + output[index - bytesPerPixel]);
                    index++;
                }
                row++;
            }
        }
    }

    /**
     * Adds one input byte to the bit buffer, and a second if that still gives fewer than codeBits
     * bits, then takes the top codeBits of the unread bits. With 9-bit codes the first call reads
     * two bytes and leaves 7 bits; the next reads one and leaves 6.
     */
    public final int readCode() {
        try {
            int shifted = bitBuffer << 8;
            byte[] data = input;
            int pos = inPos;
            inPos = pos + 1;
            bitBuffer = shifted | (data[pos] & 255);
            int count = bitCount + 8;
            bitCount = count;
            int bits = codeBits;
            if (count < bits) {
                int nextPos = pos + 2;
                inPos = nextPos;
                bitBuffer = (bitBuffer << 8) | (data[pos + 1] & 255);
                bitCount = count + 8;
            }
            int code = (bitBuffer >> (bitCount - bits)) & masks[bits - 9];
            bitCount -= bits;
            return code;
        } catch (ArrayIndexOutOfBoundsException ex) {
            return 257;
        }
    }

    /**
     * Entries 0 to 255 are single bytes; 256 and 257 stay empty for the clear and end codes.
     */
    public final void resetTable() {
        this.table = new byte[4096][];
        for (int i = 0; i < 256; i++) {
            byte[] single = new byte[1];
            this.table[i] = single;
            single[0] = (byte) i;
        }
        this.tableSize = 258;
        this.codeBits = 9;
    }

    /**
     * Copies as much as fits; bytes beyond the end of output are dropped.
     */
    public final void appendToOutput(byte[] bytes) {
        byte[] target = this.output;
        int min = target.length - this.outPos;
        if (bytes.length < min) {
            min = bytes.length;
        }
        System.arraycopy(bytes, 0, target, this.outPos, min);
        this.outPos += min;
    }
}
