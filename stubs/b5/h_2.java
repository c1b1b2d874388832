// Stand-in for b5.h_2, the R8 name of Crashlytics' per-session metadata store, which is not served here.
package b5;

import f5.FileStore;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    public static final Charset b = Charset.forName("UTF-8");
    // Where the session files go; set by whoever opens the store.
    public FileStore a;
    private final Map<String, List> values = new HashMap<>();
    private final Map<String, Map> keys = new HashMap<>();

    // Keeps the session's custom keys (internal ones under their own entry).
    public synchronized void h(String sessionId, Map keyData, boolean internal) {
        keys.put(internal ? sessionId + "/internal" : sessionId, new HashMap(keyData));
    }

    public synchronized void i(String sessionId, List entries) {
        values.put(sessionId, entries);
    }
}
