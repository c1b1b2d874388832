package video;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Media data read from a ByteBuffer, from its position to its limit.
 */
public final class ByteBufferMediaSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] bytes, int offset, int size) {
        if (position >= buffer.remaining()) {
            return -1;
        }
        // A duplicate keeps the caller's buffer position untouched.
        ByteBuffer source = buffer.duplicate();
        source.position(buffer.position() + (int) position);
        int count = Math.min(size, source.remaining());
        source.get(bytes, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.remaining();
    }

    @Override
    public void close() {
    }
}
