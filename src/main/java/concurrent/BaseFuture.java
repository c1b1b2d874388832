package concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import futures.SplashStep;

/**
 * Future whose value, listener stack and waiter stack are changed only through atomicHelper.
 */
public abstract class BaseFuture {
    /**
     * Read once when the class loads; setting the property later has no effect.
     */
    public static final boolean generateCancellationCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /**
     * Set once in the static block and never replaced, so every future of this class uses the same
     * helper.
     */
    public static final SplashStep atomicHelper;

    /**
     * These three must stay volatile and keep their names and types: the field updaters below find
     * them by name and refuse non-volatile fields.
     */
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    static {
        SplashStep helper;
        // A failure in any of the five updaters makes every future use the locking helper instead.
        try {
            helper = new ReflectionAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Listener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value"));
        } catch (Throwable th) {
            // Field updaters can be missing or broken on some runtimes: fall back to locking.
            helper = new SynchronizedAtomicHelper();
        }
        atomicHelper = helper;
    }
}
