package providers;

import android.content.Context;

/** Holds the context that providers build their instances from. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        // Stored as given, so an activity context stays held as long as this object is.
        this.context = context;
    }
}
