package logging;

import android.util.Log;

/**
 * Crash-reporting log lines under one tag, each written only when that tag's level is loggable.
 */
public final class Logger {
    /**
     * Shared instance for the crash-reporting tag.
     */
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String text) {
        // The default level of a tag is INFO, so debug lines are skipped unless the tag's level is
        // lowered.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, text, null);
        }
    }

    public void warn(String text, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, text, throwable);
        }
    }
}
