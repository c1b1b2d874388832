/*
 * Wraps the Throwable a future failed with. The getClass call throws NullPointerException on a
 * null argument, so no Failure holds null. The static block builds one instance and discards it.
 */
package concurrent;

import encoding.CodedThrowable;

public final class Failure {
    public final Throwable exception;

    static {
        new Failure(new CodedThrowable("Failure occurred while trying to finish a future.", 5));
    }

    public Failure(Throwable th) {
        boolean generate = BaseFuture.generateCancellationCauses;
        th.getClass();
        this.exception = th;
    }
}
