/*
 * Records whether a future was cancelled, along with an optional CancellationException. When
 * BaseFuture.generateCancellationCauses is set, both shared instances stay null. Otherwise one
 * cause-less instance is made for each of true and false.
 */
package concurrent;

import java.util.concurrent.CancellationException;

public final class CompletionResult {
    public static CompletionResult falseResult;
    public static CompletionResult trueResult;
    public final CancellationException cancellation;
    public final boolean cancelled;

    static {
        if (BaseFuture.generateCancellationCauses) {
            falseResult = null;
            trueResult = null;
        } else {
            falseResult = new CompletionResult(false, (CancellationException) null);
            trueResult = new CompletionResult(true, (CancellationException) null);
        }
    }

    public CompletionResult(boolean z, CancellationException cancellationException) {
        this.cancelled = z;
        this.cancellation = cancellationException;
    }
}
