package app.dispatch2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * File-name helper for picked documents.
 */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    /**
     * The provider's display name for a content Uri; otherwise, or when the provider has none, the
     * last segment of the Uri's path.
     */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only content URIs are queried; other schemes go straight to the path.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // -1 when the provider has no display-name column.
                    if (index != -1) {
                        name = cursor.getString(index);
                    }
                }
            }
        }
        if (name == null) {
            name = uri.getPath();
            int cut = name.lastIndexOf('/');
            // For example, /storage/docs/a.pdf gives a.pdf; a path without '/' is kept whole.
            if (cut != -1) {
                name = name.substring(cut + 1);
            }
        }
        return name;
    }
}
