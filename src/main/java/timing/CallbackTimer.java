package timing;

import scheduling.Scheduler;

/** Times callbacks on a {@link Scheduler} (ActivityResultAction type 26). */
public final class CallbackTimer {
    public final Scheduler scheduler;

    /**
     * Keeps the scheduler given; nothing is scheduled when this is made.
     */
    public CallbackTimer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
