package app.schema;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared helpers (R8 outlines) for the static field descriptors of the mlkit_vision_barcode encoders: each
 * field carries one @Protobuf annotation (zzfe, made by zzfa) in its property map.
 */
public final class SchemaBuilder {
    /**
     * Not instantiable; every helper here is static.
     */
    private SchemaBuilder() {
    }

    /** The @Protobuf annotation for field number {@code tag}. */
    public static zzfe newTag(int tag) {
        return new zzfa().zza(tag).zzb();
    }

    /**
     * Same result as newTag(tag); each call starts from a new zzfa.
     */
    public static zzfe property(int tag) {
        return new zzfa().zza(tag).zzb();
    }

    public static zzfe tag(int tag) {
        return new zzfa().zza(tag).zzb();
    }

    /** A field's property map, holding {@code value} under {@code type}. */
    public static HashMap field(zzfe tag, Class type, zzfe value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /**
     * Same as field.
     */
    public static HashMap properties(zzfe tag, Class type, zzfe value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    public static HashMap propertyMap(zzfe tag, Class type, zzfe value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    public static HashMap tagMap(zzfe tag, Class type, zzfe value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /** Freezes a field's property map, as FieldDescriptor.Builder.build() does. */
    public static Map build(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /**
     * Same as build.
     */
    public static Map finish(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** Freezes the previous field's property map, then makes the annotation for the next field. */
    public static zzfe nextProperty(HashMap properties, int tag) {
        Collections.unmodifiableMap(new HashMap(properties));
        // Returns the same result as newTag(tag).
        return new zzfa().zza(tag).zzb();
    }

    public static zzfe nextTag(HashMap properties, int tag) {
        Collections.unmodifiableMap(new HashMap(properties));
        return new zzfa().zza(tag).zzb();
    }

    public static zzfe withTag(HashMap properties, int tag) {
        Collections.unmodifiableMap(new HashMap(properties));
        return new zzfa().zza(tag).zzb();
    }
}
