package SchemaBuilder;

/**
 * Shared tails of generated code: the last value of a toString() and its closing text.
 */
public final class SchemaBuilder {
    private SchemaBuilder() {
    }

    public static String appendAndFinish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
