/*
 * Combines two Play services tasks through one shared listener that holds a completion source, an
 * AtomicBoolean flag and a cancellation source.
 */
package app.tasks2;

import app.executor.DirectExecutor;
import app.messaging.MergeClickListener;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskUtils {
    public static final DirectExecutor directExecutor = new DirectExecutor(0);

    public static Task firstCompleted(Task a, Task b) {
        CancellationTokenSource cts = new CancellationTokenSource();
        // Built on the cancellation token, so cancelling cts also cancels the returned task.
        TaskCompletionSource tcs = new TaskCompletionSource<>(cts.getToken());

        AtomicBoolean completed = new AtomicBoolean(false);

        MergeClickListener listener = new MergeClickListener(tcs, completed, cts, 7);

        // Both continuations run on the same static executor and share the flag.
        a.continueWithTask(directExecutor, listener);
        b.continueWithTask(directExecutor, listener);

        return tcs.getTask();
    }
}
