/*
 * Collects written bytes, multi-byte values and bit fields in a page buffer and copies them to the
 * wrapped stream only when flushBefore moves the flushed position forward. Every write lands at
 * streamPos and grows the buffer with zeroed pages when needed. Bit writes keep a partly filled
 * byte by reading it back, merging the new bits, rewriting it and seeking one byte back while
 * bitOffset records how many of its high bits are used. Pages wholly below the flushed position
 * are set to null, so data there can no longer be flushed or read.
 */
package app.io.paged;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Keeps written data in pages until they are flushed to the underlying output stream.
 */
public final class PagedOutputStream extends PagedStreamBase implements DataOutput {

    /**
     * Holds every byte written since creation; pages before disposedPages are already released.
     */
    public final PageBuffer buffer;
    public final OutputStream out;

    // scratch space for multi-byte values
    public final byte[] scratch = new byte[8];

    public PagedOutputStream(OutputStream out) {
        if (out == null) throw new IllegalArgumentException("stream == null!");

        this.out = out;
        this.buffer = new PageBuffer();
    }

    @Override
    public final void close() throws IOException {
        long n1 = buffer.length;
        // Seeks to the end and flushes everything buffered before the stream is marked closed, so
        // no written byte is lost.
        seek(n1);
        flushBefore(n1);
        checkClosed();
        closed = true;
        ((ArrayList) buffer.pages).clear();
        buffer.length = 0L;
    }

    @Override
    public final void flushBefore(long offset) throws IOException {
        long off0 = flushedPos;
        // The superclass advances flushedPos; the bytes between its old and new values are what
        // this call writes out.
        super.flushBefore(offset);
        long off1 = flushedPos;

        // write the range [off0, off1) from buffer to out
        int n10 = (int) (off1 - off0);
        if (n10 + off0 > buffer.length) throw new IndexOutOfBoundsException("Argument out of cache");
        int i = (int) (off0 >> 9);
        int off = (int) (off0 & 0x01FF);

        // Pages before disposedPages were set to null by an earlier flush, so their bytes can no
        // longer be copied.
        if (i < buffer.disposedPages) throw new IndexOutOfBoundsException("The requested data are already disposed");

        // The first chunk starts at off inside its page and later ones at 0; for off0 700 and off1
        // 1300, 324 bytes come from page 1 at 188, then 276 from page 2.
        while (n10 > 0) {
            byte[] b = (byte[]) ((ArrayList) buffer.pages).get(i);
            int len = Math.min(512 - off, n10);
            out.write(b, off, len);

            i += 1;
            off = 0;
            n10 -= len;
        }

        // dispose pages
        int p0 = buffer.disposedPages;
        // Only pages that end at or before off1 are released; with off1 1300, p1 is 2, so page 2
        // stays because it still holds unflushed bytes.
        int p1 = (int) (off1 >> 9);
        if (p1 > p0) {
            for (int p = p0; p < p1; p++) ((ArrayList) buffer.pages).set(p, null); // GC

            buffer.disposedPages = p1;
        }

        out.flush();
    }

    @Override
    public final int read() {
        bitOffset = 0;
        // Reads only what was already written; past the length it returns -1 and does not extend
        // the buffer.
        int ret = buffer.byteAt(streamPos);
        if (ret >= 0) streamPos++;
        return ret;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        bitOffset = 0;
        int r = buffer.readAt(streamPos, b, off, len);
        if (r > 0) {
            streamPos += r;
        }
        return r;
    }

    /**
     * Completes a partly written byte so the next byte-level write starts on a byte boundary.
     */
    public final void flushBits() throws IOException {
        checkClosed();
        int oldOffset = bitOffset;
        if (oldOffset == 0) return;
        else {
            // read() clears bitOffset, so the write below finds no pending bits and does not call
            // flushBits again.
            int b = read();

            int x;
            if (b == -1) {
                x = 0;
                bitOffset = 0;
            } else {
                checkClosed();
                int k = 8 - oldOffset;
                // Keeps only the oldOffset high bits that were written; with oldOffset 3, k is 5
                // and the mask keeps bits 7 to 5.
                x = b & (-1 << k);
                seek(streamPos - 1);
            }

            write(x);
        }
    }

    // Writes the lowest n bits of data, starting at the current bit offset.
    public final void writeBits(int n, long data) throws IOException {
        checkClosed();
        int r = n;
        int oldOffset = bitOffset;


        if (oldOffset > 0) {
            int left = 8 - oldOffset;
            // Reads the partial byte back, or starts from 0 at the end of the data, then steps
            // back so it is rewritten in place.
            int cur = read();
            if (cur == -1) cur = 0;
            else {
                checkClosed();
                seek(streamPos - 1);
            }

            // The new bits fill the rest of the byte; with oldOffset 3 and n 12, the top 5 data
            // bits fill it, r becomes 7, and those 7 bits go to the top of the next byte, leaving
            // bitOffset 7.
            if (r >= left) {
                r -= left;
                int mask = -1 >>> (32 - left);
                int x = cur & ~mask | (int) (data >> r) & mask;
                write(x);
            } else {
                // The bits fit inside the current byte; with oldOffset 3 and n 2, shift is 3, the
                // bits land at positions 4 and 3, and bitOffset becomes 5.
                int shift = 8 - (oldOffset + r);
                int dmask = -1 >>> (32 - r);
                int dbits = (int) data & dmask;
                int cur2 = cur & ~(dmask << shift);
                write(cur2 | dbits << shift);
                checkClosed();
                seek(streamPos - 1);
                bitOffset = oldOffset + r;

                return;
            }
        }

        while (r > 7) write((int) (data >> (r -= 8)) & 0xFF);

        // Leftover bits go to the top of a new byte, and the position steps back so the next bit
        // write merges into that byte.
        if (r > 0) {
            write((int) (data << (8 - r)) & 0xFF);
            checkClosed();
            seek(streamPos - 1);
            bitOffset = r;
        }
    }

    @Override
    public final void write(int b) throws IOException {
        flushBits();
        // Writing past the end pads with zeroed pages and sets length to streamPos plus one;
        // writing inside existing data overwrites it and leaves length unchanged.
        if (streamPos >= buffer.length) buffer.extendTo(streamPos);
        int i = (int) (streamPos >> 9);
        int off = (int) (streamPos & 0x01FF);
        byte[] b2 = (byte[]) ((ArrayList) buffer.pages).get(i);
        b2[off] = (byte) b;
        streamPos++;
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        flushBits();
        long pos = this.streamPos;
        // boundary check with java.io.OutputStream
        if (len > b.length - off || len < 0 || off < 0) throw new IndexOutOfBoundsException();
        if (len != 0) {
            long last = len + pos - 1;
            // Extends once for the whole range; from pos 500 with len 30, last is 529, so 12 bytes
            // go to page 0 and 18 to page 1.
            if (last >= buffer.length) buffer.extendTo(last);
            int rem = len;
            while (rem > 0) {
                byte[] page = (byte[]) ((ArrayList) buffer.pages).get((int) (pos >> 9));
                int pageOff = (int) (pos & 0x01FF);
                int copyLen = Math.min(512 - pageOff, rem);
                System.arraycopy(b, off, page, pageOff, copyLen);
                pos += copyLen;
                rem -= copyLen;
                off += copyLen;
            }
        }
        // The position moves by len after the copy, and by nothing when len is 0.
        this.streamPos += len;
    }

    @Override
    public final void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public final void writeBoolean(boolean v) throws IOException {
        write(v ? 1 : 0);
    }

    @Override
    public final void writeByte(int v) throws IOException {
        write(v);
    }

    @Override
    public final void writeShort(int v) throws IOException {
        // byteOrder picks the slot for the high byte; 0x1234 is written as 12 34 big-endian and 34
        // 12 little-endian.
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            scratch[0] = (byte) (v >> 8);
            scratch[1] = (byte) v;
        } else {
            scratch[1] = (byte) (v >> 8);
            scratch[0] = (byte) v;
        }

        // scratch is reused by each multi-byte write, which fills it and copies it into the pages
        // before returning.
        write(scratch, 0, 2);
    }

    @Override
    public final void writeChar(int v) throws IOException {
        writeShort(v);
    }

    @Override
    public final void writeInt(int v) throws IOException {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            scratch[0] = (byte) (v >> 24);
            scratch[1] = (byte) (v >> 16);
            scratch[2] = (byte) (v >> 8);
            scratch[3] = (byte) v;
        } else {
            scratch[3] = (byte) (v >> 24);
            scratch[2] = (byte) (v >> 16);
            scratch[1] = (byte) (v >> 8);
            scratch[0] = (byte) v;
        }

        write(scratch, 0, 4);
    }

    @Override
    public final void writeLong(long v) throws IOException {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            scratch[0] = (byte) (v >> 56);
            scratch[1] = (byte) (v >> 48);
            scratch[2] = (byte) (v >> 40);
            scratch[3] = (byte) (v >> 32);
            scratch[4] = (byte) (v >> 24);
            scratch[5] = (byte) (v >> 16);
            scratch[6] = (byte) (v >> 8);
            scratch[7] = (byte) v;
        } else {
            scratch[7] = (byte) (v >> 56);
            scratch[6] = (byte) (v >> 48);
            scratch[5] = (byte) (v >> 40);
            scratch[4] = (byte) (v >> 32);
            scratch[3] = (byte) (v >> 24);
            scratch[2] = (byte) (v >> 16);
            scratch[1] = (byte) (v >> 8);
            scratch[0] = (byte) v;
        }

        write(scratch, 0, 8);
    }

    @Override
    public final void writeFloat(float v) throws IOException {
        writeInt(Float.floatToIntBits(v));
    }

    @Override
    public final void writeDouble(double v) throws IOException {
        writeLong(Double.doubleToLongBits(v));
    }

    @Override
    public final void writeBytes(String s) throws IOException {
        // String.getBytes uses the platform default charset, so the byte count can differ from the
        // number of chars.
        write(s.getBytes());
    }

    @Override
    public final void writeChars(String s) throws IOException {
        char[] c = s.toCharArray();

        int len = c.length;
        if (len < 0 || len > c.length) throw new IndexOutOfBoundsException();

        // Each char becomes a 2-byte value in the current byte order.
        for (int i = 0; i < len; i++) writeShort((short) c[i]);
    }

    @Override
    public final void writeUTF(String str) throws IOException {
        ByteOrder order = this.byteOrder;
        // DataOutputStream.writeUTF emits a 2-byte length followed by modified UTF-8; the whole
        // block is copied in one write and the caller's byte order is restored afterwards.
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream dout = new DataOutputStream(out);
        dout.writeUTF(str);
        byte[] utf = out.toByteArray();
        write(utf, 0, utf.length);
        this.byteOrder = order;
    }
}
