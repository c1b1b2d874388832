package app.text;

/**
 * Shared string helpers (R8 outlines of string concatenation).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
