// Stand-in for Z4.s_2, the R8 name of Crashlytics' CrashlyticsUncaughtExceptionHandler, which is not served here.
package Z4;

import java.util.concurrent.atomic.AtomicBoolean;

public class s_2 {
    // Set while a crash is being handled.
    public final AtomicBoolean e = new AtomicBoolean(false);
}
