package internal;

/**
 * The Kotlin null checks, under the name the ImagePicker and executor copies import.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Throws when value is null, naming the parameter in the message.
     */
    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, name);
    }
}
