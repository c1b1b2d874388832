package logging;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared helpers (R8 outlines) for the static field descriptors of the mlkit_common encoders: each
 * field carries one @Protobuf annotation (zzbc, made by zzay) in its property map.
 */
public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    /** The @Protobuf annotation for field number {@code tag}. */
    public static zzbc tag(int tag) {
        // An annotation carrying only the field number.
        return new zzay().zza(tag).zzb();
    }

    /** A field's property map, holding {@code value} under {@code type}. */
    public static HashMap annotations(zzbc tag, Class type, zzbc value) {
        HashMap map = new HashMap();
        // The map is keyed by annotation class, with one entry per field.
        map.put(type, value);
        return map;
    }

    /** Freezes a field's property map, as FieldDescriptor.Builder.build() does. */
    public static Map freeze(HashMap properties) {
        // Copies before wrapping, so later changes to properties do not show through.
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** Freezes the previous field's property map, then makes the annotation for the next field. */
    public static zzbc freezeThenTag(HashMap properties, int tag) {
        Collections.unmodifiableMap(new HashMap(properties));
        return new zzay().zza(tag).zzb();
    }
}
