// Stand-in for Crashlytics' start-up step (firebase-crashlytics), which is not served here: it holds the reporter.
package startup;

import crash.CrashReporter;

public final class CrashInitializer {
    public final CrashReporter reporter;

    public CrashInitializer(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
