/*
 * Provides one shared ObjectEncoder for zzga messages. Its static initializer builds a chain of
 * zzfe values numbered 1 to 4 with SchemaBuilder. Each step passes the previous value, a zzfe
 * class token and that value again to annotationMap, then numbers the next one, and the last step
 * is closed with finish.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzga;

public final class ZzgaEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block runs, since static initializers execute in source order.
     * The class has no instance fields, so one instance serves every caller.
     */
    public static final ZzgaEncoder INSTANCE = new ZzgaEncoder();

    static {
        Class<zzfe> type1 = zzfe.class;
        Class<zzfe> type2 = zzfe.class;
        Class<zzfe> type3 = zzfe.class;
        Class<zzfe> type4 = zzfe.class;
        zzfe first = SchemaBuilder.SchemaBuilder.property(1);
        zzfe build = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(first, type1, first), 2);
        zzfe build2 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build, type2, build), 3);
        zzfe build3 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build2, type3, build2), 4);
        SchemaBuilder.SchemaBuilder.finish(SchemaBuilder.SchemaBuilder.annotationMap(build3, type4, build3));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-null argument of another type makes these casts throw ClassCastException.
        zzga message = (zzga) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
