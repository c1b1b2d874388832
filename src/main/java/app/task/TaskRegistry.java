package app.task;

/**
 * The task registry component a TaskWorker is built on.
 */
public interface TaskRegistry {
}
