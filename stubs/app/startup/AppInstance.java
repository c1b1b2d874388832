// Stand-in for the FirebaseApp handle that firebase-sessions' factories take (firebase-sessions is not served here).
package app.startup;

import android.content.Context;

public final class AppInstance {
    public final Context context;

    public AppInstance(Context context) {
        this.context = context;
    }
}
