package location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Passes the outcome of a location request on to a completion source (kind 1): no result on
 * success, the failure otherwise.
 */
public final class TaskResultCallback implements OnCompleteListener {
    public final int kind;
    private final TaskCompletionSource taskCompletionSource;

    public TaskResultCallback(int kind, TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Success carries no value; the caller learns only that the request finished.
            taskCompletionSource.trySetResult(null);
        } else {
            // trySetException does not throw if the source is already completed elsewhere.
            taskCompletionSource.trySetException(task.getException());
        }
    }
}
