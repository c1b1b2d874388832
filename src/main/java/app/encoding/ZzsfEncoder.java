/*
 * Provides one shared ObjectEncoder for zzsf messages. Its static initializer builds a single zzfe
 * value numbered 1 and passes its annotationMap result, made with a zzfe class token, straight to
 * finish.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsf;

public final class ZzsfEncoder implements ObjectEncoder {
    /**
     * The class holds no instance fields, so this one instance can be shared.
     */
    public static final ZzsfEncoder INSTANCE = new ZzsfEncoder();

    static {
        Class<zzfe> type1 = zzfe.class;
        zzfe first = SchemaBuilder.SchemaBuilder.property(1);
        SchemaBuilder.SchemaBuilder.finish(SchemaBuilder.SchemaBuilder.annotationMap(first, type1, first));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-null object of another type makes these casts throw ClassCastException.
        zzsf message = (zzsf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
