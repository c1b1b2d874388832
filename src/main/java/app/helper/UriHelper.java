package app.helper;

import android.content.Context;
import android.net.Uri;

import app.dispatch2.ActionBarHelper;

/**
 * Names the document behind a picked Uri (kind 24).
 */
public final class UriHelper {
    public final int kind;
    public Context context;
    public Uri uri;

    public UriHelper(int kind, boolean unused) {
        this.kind = kind;
    }

    /** The provider's display name, else the last segment of the Uri's path. */
    public String getFileName() {
        // The constructor does not set context and uri, so both must be assigned before this is
        // called.
        return ActionBarHelper.getFileName(context, uri);
    }
}
