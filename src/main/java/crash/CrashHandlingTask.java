/*
 * Holds one uncaught exception with its time, thread and settings. Running it adds the record to
 * its controller's handled list while holding that list's lock, so adds from several threads do
 * not interleave.
 */
package crash;

import settings.SettingsProvider;

/** One uncaught exception, recorded with its time and thread. */
public final class CrashHandlingTask implements Runnable {
    public final CrashController controller;
    public final long timestampMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsProvider settings;

    public CrashHandlingTask(CrashController controller, long timestampMillis, Throwable throwable, Thread thread,
            SettingsProvider settings) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public void run() {
        // Locks on the list object, the same lock other users of the list take.
        synchronized (controller.handled) {
            controller.handled.add(this);
        }
    }
}
