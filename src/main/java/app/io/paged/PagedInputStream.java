/*
 * Serves reads from a page buffer and pulls bytes from the source stream only when the stream
 * position reaches past what is already buffered, so earlier positions can be read again after
 * seeking back. Both read methods clear the bit offset and advance the position only by the bytes
 * actually returned; close drops every page and resets the length to zero.
 */
package app.io.paged;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads from an input stream and keeps the read data in pages, so that earlier positions can be read again.
 */
public final class PagedInputStream extends PagedStreamBase {

    public PageBuffer buffer;
    public InputStream source;

    @Override
    public final void close() throws IOException {
        checkClosed();
        closed = true;
        ((ArrayList) buffer.pages).clear();
        buffer.length = 0L;
    }

    @Override
    public final int read() throws IOException {
        bitOffset = 0;
        if (streamPos >= buffer.length) {
            // fetch more
            int n2 = (int) (streamPos - buffer.length + 1);
            int r = buffer.fillFrom(source, n2);
            if (r < n2) return -1; // EOF
        }

        int ret = buffer.byteAt(streamPos);
        if (ret >= 0) streamPos++;
        return ret;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        bitOffset = 0;
        // Requests enough bytes to cover len bytes starting at streamPos; readAt then returns at
        // most the rest of one page.
        if (streamPos >= buffer.length) buffer.fillFrom(source, (int) (streamPos - buffer.length + len));

        int r = buffer.readAt(streamPos, b, off, len);
        if (r > 0) {
            streamPos += r;
        }

        return r;
    }
}
