// Stand-in for Crashlytics' CrashlyticsController (firebase-crashlytics), which is not served here.
// No report is ever sent: there are none stored and no server to send to.
package crash;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CrashReporter {
    public final ReportSender reportSender = new ReportSender();
    public final Worker worker = new Worker();
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();
    public boolean settingsReady;

    public static void initSettings(CrashReporter reporter) {
        reporter.settingsReady = true;
    }

    public static final class ReportSender {
        public void sendReports(Executor executor, Object unused) {
        }
    }

    public static final class Worker {
        public final Executor executor = Executors.newSingleThreadExecutor();
    }
}
