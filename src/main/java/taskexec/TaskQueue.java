package taskexec;

/** Runs work on the task thread. */
public interface TaskQueue {
    /**
     * This only hands the runnable over; when it runs is up to the implementation.
     */
    void runOnTaskThread(Runnable runnable);
}
