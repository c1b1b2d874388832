package scheduling;

/** Runs timed work; DEFAULT is the shared one. */
public final class Scheduler {
    public static final Scheduler DEFAULT = new Scheduler();

    /**
     * The constructor is private, so DEFAULT is the only instance.
     */
    private Scheduler() {
    }
}
