// Stand-in for q.f1_2, the R8 name of Crashlytics' SessionReportingCoordinator, which is not served here.
// No report is sent: each event is written to the log.
package q;

import android.util.Log;

import b5.c_2;

public class f1_2 {
    public void e(Throwable event, Thread thread, String type, c_2 metadata, boolean fatal) {
        Log.w("FirebaseCrashlytics", type + " event in session " + metadata.sessionId + " on " + thread.getName(), event);
    }
}
