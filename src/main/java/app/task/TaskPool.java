package app.task;

/**
 * The task pool component that BitmapLoader kind 10 makes.
 */
public final class TaskPool {
}
