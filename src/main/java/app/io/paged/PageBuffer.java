package app.io.paged;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The data are stored in units of pages, a page is a 512-byte long array.
 * Once disposed, the page cannot be accessed.
 */
public final class PageBuffer {

    /**
     * Every method casts this to a list of 512-byte arrays.
     */
    public Object pages;
    public long length;
    /**
     * Pages below this index have been set to null and must not be read.
     */
    public int disposedPages = 0;

    public PageBuffer() {
        this.pages = new ArrayList<>();
    }

    public PageBuffer(int disposedPages, URL url, long length) {
        this.disposedPages = disposedPages;
        this.pages = url;
        this.length = length;
    }

    public PageBuffer(int i) {}

    /**
     * Grows length by count first and then reads into the new bytes. On EOF, length is cut back to
     * what arrived and that count is returned. For example, length 1000 with count 100 fills page
     * 1 with 24 bytes and page 2 with 76.
     */
    public int fillFrom(InputStream is, int count) throws IOException {
        if (count <= 0) return 0;

        // the pages covering [length, length + count - 1] will be affected
        long p_start = length;
        extendTo(p_start + count - 1);

        int i = (int) (p_start >> 9);
        int off = (int) (p_start & 0x01FF);

        int rem = count;
        int result = 0;
        while (rem > 0) {
            byte[] page = (byte[]) ((ArrayList) pages).get(i);
            int len;

            int bytesToRead;
            len = Math.min(512 - off, rem);
            bytesToRead = len;

            rem -= len;
            result += len;
            // read from `is` to `page`
            while (bytesToRead > 0) {        // transfer "len" bytes, maybe in several loops
                // read may return fewer bytes than asked for, so the inner loop keeps going until
                // the segment is full.
                int byte_read = is.read(page, off, bytesToRead);
                if (byte_read < 0) {
                    // EOF, drop the bytes that were not read
                    length -= rem + bytesToRead;
                    return result - bytesToRead;
                } else {
                    bytesToRead -= byte_read;
                    off += byte_read;
                }
            }

            i += 1;
            off = 0;
        }

        return result;
    }

    public int byteAt(long offG) {
        // Returns an unsigned value from 0 to 255, or -1 at or past length.
        if (offG >= length) return -1;

        int i = (int) (offG >> 9);
        int off0 = (int) (offG & 0x01FF);

        byte b = ((byte[]) ((ArrayList) pages).get(i))[off0];
        return (b & 0xFF);
    }

    public int readAt(long offG, byte[] dst, int off, int len) {
        // boundary check with java.io.InputStream
        if (len > dst.length - off || len < 0 || off < 0) throw new IndexOutOfBoundsException();
        if (len == 0) return 0;
        if (offG >= length) return -1;
        // The copy is clamped to length and to the end of the current page, so callers can receive
        // fewer bytes than len.
        if (offG + len > length) len = (int) (length - offG);

        // read
        int i = (int) (offG >> 9);
        int off0 = (int) (offG & 0x01FF);
        byte[] page = (byte[]) ((ArrayList) pages).get(i);
        int copyLen = Math.min(len, 512 - off0);
        System.arraycopy(page, off0, dst, off, copyLen);
        return copyLen;
    }

    // add zeroed pages until offsetG is covered and set the length to offsetG + 1
    public void extendTo(long offG) {
        ArrayList pageList = (ArrayList) pages;
        // offG 1023 needs pages 0 and 1, while offG 1024 needs a third page. length is set rather
        // than maximised, so a smaller offG shortens it.
        int iLast = (int) (offG >> 9);
        int cnt = iLast - pageList.size() + 1;
        for (int i = 0; i < cnt; i++) {
            pageList.add(new byte[512]);
        }

        length = offG + 1;
    }
}
