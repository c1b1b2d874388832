package app.dates;

import java.text.SimpleDateFormat;

/**
 * The date format picked in the sign-document date dialog; it starts as the dialog's first entry.
 */
public final class DateFormatStore {
    public static SimpleDateFormat current = new SimpleDateFormat("MM/dd/yyyy");

    private DateFormatStore() {
    }
}
