// Stand-in for Z4.g_2, the R8 name of Crashlytics' CommonUtils, which is not served here.
package Z4;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public class g_2 {
    // Closes the stream if there is one; a failure is only logged with the message.
    public static void b(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
