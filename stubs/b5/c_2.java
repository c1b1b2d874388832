// Stand-in for b5.c_2, the R8 name of Crashlytics' EventMetadata, which is not served here.
package b5;

import java.util.Map;

public class c_2 {
    public final String sessionId;
    public final long timestamp;
    public final Map additionalCustomKeys;

    public c_2(String sessionId, long timestamp, Map additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }
}
