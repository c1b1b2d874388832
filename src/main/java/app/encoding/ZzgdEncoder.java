/*
 * Provides one shared ObjectEncoder for zzgd messages. Its static initializer numbers zzfe values
 * 1 to 3 with SchemaBuilder. Each nextProperty call receives the annotationMap result of the
 * previous value and a zzfe class token, and finish closes the chain after number 3.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgd;

public final class ZzgdEncoder implements ObjectEncoder {
    /**
     * The class holds no instance fields, so this single instance can be shared.
     */
    public static final ZzgdEncoder INSTANCE = new ZzgdEncoder();

    static {
        Class<zzfe> type1 = zzfe.class;
        Class<zzfe> type2 = zzfe.class;
        Class<zzfe> type3 = zzfe.class;
        zzfe first = SchemaBuilder.SchemaBuilder.property(1);
        zzfe build = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(first, type1, first), 2);
        zzfe build2 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build, type2, build), 3);
        SchemaBuilder.SchemaBuilder.finish(SchemaBuilder.SchemaBuilder.annotationMap(build2, type3, build2));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-null object of another type makes these casts throw ClassCastException.
        zzgd message = (zzgd) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
