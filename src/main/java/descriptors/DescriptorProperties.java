package descriptors;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared helpers (R8 outlines) for the static field descriptors of the mlkit_vision_common encoders: each
 * field carries one @Protobuf annotation (zzai, made by zzae) in its property map.
 */
public final class DescriptorProperties {
    private DescriptorProperties() {
    }

    /** The @Protobuf annotation for field number {@code tag}. */
    public static zzai firstProperty(int tag) {
        return new zzae().zza(tag).zzb();
    }

    /** A field's property map, holding {@code value} under {@code type}. */
    public static HashMap propertyMap(zzai tag, Class type, zzai value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /** Freezes a field's property map, as FieldDescriptor.Builder.build() does. */
    public static Map lastDescriptor(HashMap properties) {
        // Copied before wrapping, so later changes to properties do not reach the returned map.
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** Freezes the previous field's property map, then makes the annotation for the next field. */
    public static zzai nextProperty(HashMap properties, int tag) {
        Collections.unmodifiableMap(new HashMap(properties));
        // Makes the same annotation as firstProperty(tag).
        return new zzae().zza(tag).zzb();
    }
}
