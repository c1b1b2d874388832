package taskhelper;

/**
 * A task's cancel listener with the lock it is read and called under.
 */
public final class CancelNotifier {
    /**
     * Read or call listener only while holding this lock, which belongs to this notifier alone.
     */
    public final Object lock = new Object();
    public Object listener;

    public CancelNotifier(Object listener) {
        this.listener = listener;
    }
}
