package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Image helpers of the image-to-PDF screen.
 */
public final class ImageFileUtils {
    private ImageFileUtils() {
    }

    /** Decodes the image behind the URI, or null if it cannot be read. */
    public static Bitmap loadBitmap(Context context, Uri uri) {
        // try-with-resources closes the stream even if decoding fails; the resolver can return a
        // null stream.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing file also ends up here, since FileNotFoundException is an IOException.
            return null;
        }
    }

    public static List<Uri> singletonList(Uri uri) {
        // The list is immutable, so adding or removing an element throws.
        return Collections.singletonList(uri);
    }
}
