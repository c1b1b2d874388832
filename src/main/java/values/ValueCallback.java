package values;

import android.database.Cursor;
import android.net.Uri;

/** Queries a font content provider and releases its client (ActivityResultAction type 11). */
public interface ValueCallback {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
