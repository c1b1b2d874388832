package services;

import android.content.Context;

/** A service bound to one context. */
public final class ContextService {
    public final Context context;

    /**
     * The context is kept exactly as given, with no application context taken.
     */
    public ContextService(Context context) {
        this.context = context;
    }
}
