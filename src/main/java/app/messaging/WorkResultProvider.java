/*
 * blockingDownload reads the whole body into memory before decoding, so it must run off the main
 * thread. Size is checked twice: once from the header, once after reading.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;

/**
 * The image of a notification message, downloaded on an executor; the notification waits for
 * task and close() cancels the download.
 */
public final class WorkResultProvider implements Closeable {
    /**
     * 1 MiB, 1048576 bytes.
     */
    private static final int MAX_IMAGE_SIZE_BYTES = 1024 * 1024;

    public final URL url;
    /**
     * volatile so close(), called from another thread, sees the future set by the submitter.
     */
    public volatile Future future;
    public Task task;

    public WorkResultProvider(URL url) {
        this.url = url;
    }

    /**
     * Images over 1 MiB, by header or by the bytes read, and undecodable data fail.
     */
    public Bitmap blockingDownload() throws IOException {
        URLConnection connection = url.openConnection();
        // An unknown length is reported as -1 and passes this check; the byte count below then
        // applies.
        if (connection.getContentLength() > MAX_IMAGE_SIZE_BYTES) {
            throw new IOException("Content-Length exceeds max size of " + MAX_IMAGE_SIZE_BYTES);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            // The read happens before the size test, so the stream may go past the limit by one
            // buffer, e.g. 1048576 bytes plus 8192 more, which the next check then rejects.
            while ((read = in.read(buffer)) != -1 && out.size() <= MAX_IMAGE_SIZE_BYTES) {
                out.write(buffer, 0, read);
            }
        }
        byte[] bytes = out.toByteArray();
        if (bytes.length > MAX_IMAGE_SIZE_BYTES) {
            throw new IOException("Image exceeds max size of " + MAX_IMAGE_SIZE_BYTES);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray returns null for data it cannot decode.
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + url);
        }
        return bitmap;
    }

    @Override
    public void close() {
        // true interrupts the download thread if it is running.
        future.cancel(true);
    }
}
