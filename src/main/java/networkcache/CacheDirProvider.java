package networkcache;

import android.content.Context;

/** Gives the context whose cache folder holds the network cache. */
public final class CacheDirProvider {
    public final Context context;

    public CacheDirProvider(Context context) {
        // Holds the application context, so keeping this object does not keep an activity alive.
        this.context = context.getApplicationContext();
    }
}
