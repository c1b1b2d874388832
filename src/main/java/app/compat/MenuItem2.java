package app.compat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.holder.HeaderHolder;

/**
 * The step SerialExecutor chains after the previous job: kind 21 starts a HeaderHolder job and
 * follows its task; kind 22 runs a Runnable and completes at once.
 */
public final class MenuItem2 implements Continuation {
    public final int kind;
    public final Object target;

    public MenuItem2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Every kind other than 21 is treated as a Runnable. Any other target type throws
        // ClassCastException.
        if (kind == 21) {
            return ((HeaderHolder) target).call();
        }
        ((Runnable) target).run();
        // Runs without looking at the previous task's outcome. A failed earlier step does not stop
        // this one.
        return Tasks.forResult(null);
    }
}
