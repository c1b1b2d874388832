/*
 * Immutable pairing of a Uri with an integer position; the constructor takes the Uri first.
 */
package app.model;

import android.net.Uri;

public final class UriEntry {
    public final int position;
    public final Uri uri;

    public UriEntry(Uri uri, int position) {
        this.position = position;
        this.uri = uri;
    }
}
