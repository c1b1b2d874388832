package shared;

import android.content.Context;

/** The application context shared by one kind of helper (ActivityResultAction type 28). */
public final class SharedContext {
    public final Context context;
    public final int kind;

    public SharedContext(Context context, int kind) {
        // The application context is kept when there is one, so holding this does not keep an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
    }
}
