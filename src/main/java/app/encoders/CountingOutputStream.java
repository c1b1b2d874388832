package app.encoders;

import java.io.OutputStream;

/**
 * An output stream that keeps no bytes and only counts them in {@link #n}, so a nested message's
 * length can be known before it is written.
 */
public final class CountingOutputStream extends OutputStream {

    public long n;

    /** The int names the variant of the merged class; the counting one is the only one kept here. */
    public CountingOutputStream(int kind) {
    }

    @Override
    public final void write(int b) {
        n++;
    }

    @Override
    public final void write(byte[] b) {
        // A null array throws NullPointerException from b.length.
        n += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // Checks the same bounds as OutputStream.write; off + len < 0 catches int overflow, for
        // example off 1 with len Integer.MAX_VALUE.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        n += len;
    }
}
