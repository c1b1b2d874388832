package SchemaBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared tails of generated code: the last value of a toString() and its closing text.
 */
public final class SchemaBuilder {
    /**
     * No instances; every member is static.
     */
    private SchemaBuilder() {
    }

    /**
     * Appends the last value and the closing text, then returns the whole string; for example
     * "Foo{a=" with 3 and "}" gives "Foo{a=3}".
     */
    public static String appendAndFinish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The @Protobuf annotation (zzfe) for field number {@code tag} of a barcode encoder. */
    public static zzfe property(int tag) {
        return new zzfa().zza(tag).zzb();
    }

    /** A field's property map, holding {@code value} under {@code type}. */
    public static HashMap annotationMap(zzfe tag, Class type, zzfe value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /** Freezes a field's property map, as FieldDescriptor.Builder.build() does. */
    public static Map finish(HashMap properties) {
        // Copies before wrapping, so later changes to properties do not show through the returned
        // map.
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map register(HashMap properties) {
        // Same as finish: a frozen copy of properties.
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** Freezes the previous field's property map, then makes the annotation for the next field. */
    public static zzfe nextProperty(HashMap properties, int tag) {
        Collections.unmodifiableMap(new HashMap(properties));
        return new zzfa().zza(tag).zzb();
    }
}
