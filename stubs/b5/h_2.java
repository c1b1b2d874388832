// Stand-in for b5.h_2, the R8 name of Crashlytics' per-session metadata store, which is not served here.
package b5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    private final Map<String, List> values = new HashMap<>();

    public synchronized void i(String sessionId, List entries) {
        values.put(sessionId, entries);
    }
}
