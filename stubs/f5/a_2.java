// Stand-in for Firebase Crashlytics' report persistence (R8 name f5.a_2), which is not served here.
package f5;

public final class a_2 {
    /** Length of an event file name's sortable prefix: "event" plus a 10-digit counter. */
    public static final int f = "event".length() + 10;
}
