package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.TimeUnit;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    /** Waits up to 4 seconds for the task; TimeoutException when it is not done by then. */
    public static <T> T await(Task<T> task) throws Exception {
        // Blocks the calling thread; Tasks.await throws IllegalStateException when called on the
        // main thread.
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
