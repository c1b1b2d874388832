/*
 * Shares static bitmaps, key strings and a URI list across screens, and saves a bitmap as a PNG in
 * DCIM/Scan_Sig. On Android Q and later the image goes in through MediaStore: a row is inserted as
 * pending, the PNG is written through the row's URI, then the row is cleared. Earlier versions
 * write the file directly, ask the media scanner to index it and return a file URI. IOException
 * leaves saveBitmap unchecked through rethrowUnchecked.
 */
package app.scan.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.text.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public abstract class SharedBitmapHolder {
    /**
     * One formatter is shared by all callers, and SimpleDateFormat is not thread-safe. The pattern
     * uses hyphens where times usually have colons.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
    public static Bitmap lastSavedBitmap = null;
    public static Bitmap lastPreviewBitmap = null;
    public static Bitmap bitmap = null;
    public static Bitmap croppedBitmap = null;
    public static final String watermarkKey = "WaterMark";
    public static final String signKeyName = "from_sign_key";
    public static final ArrayList savedUris = new ArrayList();

    /**
     * Returns a content URI on Q and later, null if the MediaStore insert fails, or a file URI on
     * older versions. The title becomes the display name as given there, but gets ".png" appended
     * on the file path.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String title) {
        try {
            Uri contentUri = null;
            File image = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
                values.put(MediaStore.Images.Media.TITLE, title);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                // DATE_ADDED is written in seconds and DATE_TAKEN in milliseconds, matching each
                // column's unit.
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                // While IS_PENDING is 1, other apps do not see the row, so a half-written image is
                // never exposed.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Scan_Sig");

                final ContentResolver resolver = context.getContentResolver();
                contentUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (contentUri != null) {
                    //Save the bitmap to the selected location
                    final OutputStream outputStream = context.getContentResolver().openOutputStream(contentUri);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();


                    //Update the Media DB, Mark it as not pending
                    values.clear();
                    // Clearing IS_PENDING after the stream is closed publishes the finished image.
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    resolver.update(contentUri, values, null, null);
                }
            } else {
                final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Scan_Sig";
                final File parentFolder = new File(path);
                if (!parentFolder.exists()) {
                    // Only one level is created; the public DCIM directory must already exist.
                    parentFolder.mkdir();
                }
                // A file with the same title is overwritten.
                image = new File(path, StringUtils.concat(title, ".png"));

                final OutputStream outputStream = new FileOutputStream(image);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            }

            // image is set only on the pre-Q path, so the scan and file URI apply only there.
            if (image != null) {
                //Update the media DB
                MediaScannerConnection.scanFile(context, new String[]{image.toString()}, null, null);
                contentUri = Uri.fromFile(image);
                return contentUri;
            }
            return contentUri;
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Lets a checked exception pass on without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original checked exception is
        // thrown unchanged. The RuntimeException return type lets callers write "throw".
        throw (T) thrown;
    }
}
