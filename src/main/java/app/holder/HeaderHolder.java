package app.holder;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * A job that SerialExecutor chains after the previous one; it starts its own task.
 */
public interface HeaderHolder extends Callable<Task> {
}
