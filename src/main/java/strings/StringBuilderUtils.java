package strings;

/**
 * Shared tail of generated toString() methods: appends the last long value and the closing text.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * The given builder is changed and its whole text returned; "x=" with 5 and ")" gives "x=5)".
     */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
