/*
 * Acts as an RxJava error consumer that logs a throwable's message at error level under the tag
 * "TAG"; the shared INSTANCE can serve every subscription.
 */
package app.listeners2;

import android.util.Log;

public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        String message = th.getMessage();
        // A throwable with no message fails this check and throws a NullPointerException instead
        // of logging.
        kotlin.jvm.internal.Intrinsics.checkNotNull(message);
        Log.e("TAG", message);
    }
}
