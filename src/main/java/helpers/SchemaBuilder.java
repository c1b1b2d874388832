package helpers;

/**
 * Shared string helper (an R8 outline): joins three parts into one string.
 */
public final class SchemaBuilder {
    private SchemaBuilder() {
    }

    /**
     * Plain concatenation; a null part shows up as the text null.
     */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
