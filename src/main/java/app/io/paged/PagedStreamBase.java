package app.io.paged;

import java.io.IOException;
import java.nio.ByteOrder;

/**
 * Position, bit offset, flush mark and byte order shared by the paged streams.
 */
public abstract class PagedStreamBase {
    /**
     * Big-endian until a caller changes it.
     */
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    public long streamPos;
    public int bitOffset;
    public long flushedPos;
    public boolean closed;

    public final void checkClosed() throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
    }

    /**
     * Closing twice throws, because checkClosed runs before the flag is set.
     */
    public void close() throws IOException {
        checkClosed();
        closed = true;
    }

    public abstract int read() throws IOException;

    public abstract int read(byte[] b, int off, int len) throws IOException;

    /**
     * Any position at or after flushedPos is accepted; there is no upper bound.
     */
    public final void seek(long pos) throws IOException {
        checkClosed();
        // Data before the flush mark is gone, so no position before it can be reached again.
        if (pos < flushedPos) {
            throw new IndexOutOfBoundsException("pos < flushedPos!");
        }
        streamPos = pos;
        // A seek drops any partly read byte.
        bitOffset = 0;
    }

    /**
     * The mark stays within [flushedPos, streamPos], so it never moves back and never passes the
     * current position. For example, with flushedPos 10 and streamPos 40, only 10 to 40 is
     * accepted.
     */
    public void flushBefore(long pos) throws IOException {
        if (pos < flushedPos) {
            throw new IndexOutOfBoundsException("pos < flushedPos!");
        }
        if (pos > streamPos) {
            throw new IndexOutOfBoundsException("pos > getStreamPosition()!");
        }
        flushedPos = pos;
    }
}
