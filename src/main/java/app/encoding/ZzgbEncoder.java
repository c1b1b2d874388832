/*
 * Provides one shared ObjectEncoder for zzgb messages. Its static initializer builds a chain of
 * zzfe values numbered 1 to 3 with SchemaBuilder. Each step feeds the previous value and a zzfe
 * class token to annotationMap before numbering the next, and finish closes the chain.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgb;

public final class ZzgbEncoder implements ObjectEncoder {
    /**
     * The class holds no instance fields, so this single instance can be shared.
     */
    public static final ZzgbEncoder INSTANCE = new ZzgbEncoder();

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
        // A non-null object that is not a zzgb, or a context that is not an ObjectEncoderContext,
        // makes these casts throw ClassCastException.
        zzgb message = (zzgb) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
