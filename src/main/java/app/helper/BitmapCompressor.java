package app.helper;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language chosen on the language screen or in settings ("language_code") to the
 * default locale and to the given context's resources.
 */
public final class BitmapCompressor {
    /** Decodes the image file at path; null when it cannot be decoded. */
    public static android.graphics.Bitmap decodeBitmap(String path) {
        // Reads the file's full size with no downsampling.
        return android.graphics.BitmapFactory.decodeFile(path);
    }

    /** The bitmap as JPEG bytes (quality 100). */
    public static byte[] compress(android.graphics.Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparency does not survive the compression.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    public static byte[] toByteArray(android.graphics.Bitmap bitmap) {
        return compress(bitmap);
    }

    /** Adds the bitmap to the device's pictures and returns its content Uri (null if that fails). */
    public static android.net.Uri saveToUri(Context context, android.graphics.Bitmap bitmap) {
        // The title is "IMG_" plus the current time in milliseconds, with no description.
        String url = android.provider.MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), null);
        return url == null ? null : android.net.Uri.parse(url);
    }

    public static void applyLanguage(Context context, String languageCode) {
        // The code is used as a language only, with no country, e.g. "pt".
        Locale locale = new Locale(languageCode);
        // This changes the default for the whole process, not only for this context.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        // Only the locale is filled in on the new Configuration.
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
