package app.signature.ui;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a byte array to a file as a suspend block, meant for a background dispatcher.
 */
public final class WriteBytesToFileCoroutine extends G9.j_2 implements N9.p_2 {

    public final File file;
    public final byte[] bytes;
    public WriteBytesToFileCoroutine(File file, byte[] bytes, E9.c_2 continuation) {
        super(2, continuation);
        this.file = file;
        this.bytes = bytes;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Y9.w_2 coroutineScope = (Y9.w_2) obj;
        WriteBytesToFileCoroutine creat = (WriteBytesToFileCoroutine) h((E9.c_2) obj2, coroutineScope);
        A9.l_2 unit = A9.l_2.a;
        creat.l(unit);
        return unit;
    }

    @Override
    public final E9.c_2 h(E9.c_2 continuation, Object obj) {
        WriteBytesToFileCoroutine copy = new WriteBytesToFileCoroutine(this.file, this.bytes, continuation);
        return copy;
    }

    @Override
    public final Object l(Object obj) {
        try {
            j1.B_2.I(obj);

            // FileOutputStream truncates an existing file, so the file ends up holding exactly
            // these bytes.
            FileOutputStream file_writer = new FileOutputStream(this.file);
            try {
                file_writer.write(this.bytes);
            } catch (Throwable th) {
                // On a write failure the stream is closed with the original error kept as primary,
                // and that error propagates.
                try {
                    throw th;
                } finally {
                    android.support.v4.media.session.a_2.j(file_writer, th);
                }
            }
            // Reached only after a successful write; close errors propagate as well.
            file_writer.close();

            return A9.l_2.a;
        } catch (Throwable thrown) {
            // Checked IO exceptions escape undeclared so the coroutine machinery sees the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
