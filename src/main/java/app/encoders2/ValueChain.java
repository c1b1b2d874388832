package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;

import java.util.Collections;
import java.util.HashMap;

/**
 * Shared helpers (R8 outlines) for the static field descriptors of the mlkit_vision_text_common encoders: each
 * field carries one @Protobuf annotation (zzcx, made by zzct) in its property map.
 */
public final class ValueChain {
    private ValueChain() {
    }

    /** The @Protobuf annotation for field number {@code tag}. */
    public static zzcx of(int tag) {
        // A new zzct builder is made on each call, so no annotation is shared between fields.
        return new zzct().zza(tag).zzb();
    }

    /**
     * Same result as of(tag).
     */
    public static zzcx start(int tag) {
        return new zzct().zza(tag).zzb();
    }

    /**
     * Same result as of(tag).
     */
    public static zzcx withTag(int tag) {
        return new zzct().zza(tag).zzb();
    }

    /** A field's property map, holding {@code value} under {@code type}. */
    public static HashMap link(zzcx tag, Class type, zzcx value) {
        // A new map for each field, with one entry keyed by the annotation's class.
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /**
     * Same result as link.
     */
    public static HashMap propertiesOf(zzcx tag, Class type, zzcx value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /**
     * Same result as link.
     */
    public static HashMap toMap(zzcx tag, Class type, zzcx value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /** Freezes the previous field's property map, then makes the annotation for the next field. */
    public static zzcx next(HashMap properties, int tag) {
        // The HashMap constructor copies properties before it is wrapped.
        Collections.unmodifiableMap(new HashMap(properties));
        return new zzct().zza(tag).zzb();
    }

    /**
     * Same result as next.
     */
    public static zzcx nextWithTag(HashMap properties, int tag) {
        Collections.unmodifiableMap(new HashMap(properties));
        return new zzct().zza(tag).zzb();
    }

    /**
     * Same result as next.
     */
    public static zzcx then(HashMap properties, int tag) {
        Collections.unmodifiableMap(new HashMap(properties));
        return new zzct().zza(tag).zzb();
    }
}
