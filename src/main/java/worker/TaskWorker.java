package worker;

import app.task.TaskRegistry;

/**
 * Runs the tasks of one registry.
 */
public final class TaskWorker {
    public final TaskRegistry registry;

    public TaskWorker(TaskRegistry registry) {
        this.registry = registry;
    }
}
