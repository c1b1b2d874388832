package app.listeners2;

import android.util.Log;

/**
 * Shared stateless instance that logs a throwable's message under the tag "TAG".
 */
public final class ErrorLogConsumer implements l9.a_2 {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override // l9.a_2
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        O9.h_2.f(th, "throwable");
        String message = th.getMessage();
        // Fails when the throwable has no message rather than logging null.
        O9.h_2.c(message);
        Log.e("TAG", message);
    }
}
