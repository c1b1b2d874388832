package app.encoders2;

import java.util.HashMap;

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
        // getName gives the binary name, so a nested class appears as Outer$Inner.
        builder.append(cls.getName());
        builder.append(opening);
    }

    /**
     * Two numbers between texts, e.g. join(5, 3, "index: ", ", size: ") gives "index: 5, size: 3".
     */
    public static String join(int first, int second, String before, String between) {
        return before + first + between + second;
    }

    /** Puts two path to id entries (an R8 outline of two puts). */
    public static void putEntries(int firstId, HashMap map, String firstPath, int secondId, String secondPath) {
        // A later put overwrites an earlier one: if the two paths are equal, only secondId
        // remains.
        map.put(firstPath, Integer.valueOf(firstId));
        map.put(secondPath, Integer.valueOf(secondId));
    }
}
