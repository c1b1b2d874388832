package app.dates;

import java.text.SimpleDateFormat;

/**
 * The date format picked in the sign-document date dialog; it starts as the dialog's first entry.
 */
public final class DateFormatStore {
    /**
     * defaultFormat starts as this same object, so changing this instance's pattern affects both
     * until either field is reassigned.
     */
    public static SimpleDateFormat current = new SimpleDateFormat("MM/dd/yyyy");
    /** The format the date dialog starts from. */
    public static SimpleDateFormat defaultFormat = current;

    /**
     * The pictures saved in the app's signature folder (DCIM/Scan_Sig), decoded; the stored icons
     * of the icon picker.
     */
    public static java.util.ArrayList loadItems(android.content.Context context) {
        java.util.ArrayList items = new java.util.ArrayList();
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM), "Scan_Sig");
        // listFiles returns null when the folder is missing or unreadable, which gives an empty
        // list.
        java.io.File[] files = folder.listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath());
                // Files that do not decode as images are skipped.
                if (bitmap != null) {
                    items.add(bitmap);
                }
            }
        }
        return items;
    }

    private DateFormatStore() {
    }
}
