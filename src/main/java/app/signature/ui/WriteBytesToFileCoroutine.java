/*
 * A coroutine body that writes a byte array to a file in one call, replacing any earlier content.
 * invoke makes a new instance with create and runs it straight away, so the write happens on the
 * calling thread and blocks it. Errors leave invoke unchecked and unwrapped.
 */
package app.signature.ui;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteBytesToFileCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final File file;
    public final byte[] bytes;
    public WriteBytesToFileCoroutine(File file, byte[] bytes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        WriteBytesToFileCoroutine creat = (WriteBytesToFileCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        creat.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same file and array, so the array's contents at write time are what
        // gets saved.
        WriteBytesToFileCoroutine copy = new WriteBytesToFileCoroutine(this.file, this.bytes, continuation);
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed result passed in is rethrown before the file is opened.
            kotlin.ResultKt.throwOnFailure(obj);

            // FileOutputStream(File) truncates an existing file and creates a missing one; it
            // throws if the file cannot be opened, for example when the parent directory is
            // absent.
            FileOutputStream file_writer = new FileOutputStream(this.file);
            try {
                file_writer.write(this.bytes);
            } catch (Throwable th) {
                // On a failed write, closeFinally closes the stream and attaches any close error
                // to the original as suppressed, and the original is then rethrown.
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(file_writer, th);
                }
            }
            // Reached only after a successful write, so the stream is closed exactly once on each
            // path.
            file_writer.close();

            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable leaves as it is, with no wrapping, including checked ones such as
            // IOException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
