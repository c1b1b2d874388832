package common;


import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared helpers (R8 outlines) for the static field descriptors of the mlkit_vision_text_common encoders: each
 * field carries one @Protobuf annotation (zzcx, made by zzct) in its property map.
 */
public final class PropertyMaps {
    private PropertyMaps() {
    }

    /** Freezes a field's property map, as FieldDescriptor.Builder.build() does. */
    public static Map freeze(HashMap properties) {
        // The map is copied before wrapping, so later changes to the builder's map do not reach
        // the frozen one. A put on the result throws.
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
