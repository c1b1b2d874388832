package app.text;

/**
 * Shared string helpers (R8 outlines of string concatenation).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * A null part becomes "null", as with the + operator.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Shows the number followed by the suffix in the text view. */
    public static void appendAndSet(StringBuilder sb, int value, String suffix, android.widget.TextView view) {
        // Appends to the caller's builder: on an empty one, 12 and "%" show "12%".
        sb.append(value);
        sb.append(suffix);
        view.setText(sb.toString());
    }
}
