// Stand-in for the Firebase Analytics connector (firebase-analytics), which is not served here.
package connector;

import android.os.Bundle;

public interface AnalyticsApi {
    void logEvent(String origin, String name, Bundle params);
}
