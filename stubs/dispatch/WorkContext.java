// Stand-in for the coroutine context (blocking or background) that firebase-sessions' factories take
// (firebase-sessions is not served here).
package dispatch;

import java.util.concurrent.Executor;

public final class WorkContext {
    public final Executor executor;

    public WorkContext(Executor executor) {
        this.executor = executor;
    }
}
