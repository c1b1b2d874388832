package app.encoders2;

/**
 * Shared pieces of generated code.
 */
public final class FieldDescriptorFactory {
    private FieldDescriptorFactory() {
    }

    /**
     * Starts a toString() text: the class name, then the opening text, e.g. "a.B[format=".
     */
    public static void appendClassPrefix(Class cls, StringBuilder builder, String opening) {
        builder.append(cls.getName());
        builder.append(opening);
    }

    /**
     * Two numbers between texts, e.g. join(5, 3, "index: ", ", size: ") gives "index: 5, size: 3".
     */
    public static String join(int first, int second, String before, String between) {
        return before + first + between + second;
    }
}
