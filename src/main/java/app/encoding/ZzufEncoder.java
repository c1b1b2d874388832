/*
 * Provides one shared ObjectEncoder for zzuf messages. Its static initializer builds the longest
 * plain chain among these encoders, zzfe values numbered 1 to 5. Each value, together with a zzfe
 * class token, goes through annotationMap, and nextProperty assigns the next number. Only value 5
 * is passed to finish.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzuf;

public final class ZzufEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block runs, since static initializers execute in source order.
     * With no instance fields, one instance serves every caller.
     */
    public static final ZzufEncoder INSTANCE = new ZzufEncoder();

    static {
        Class<zzfe> type1 = zzfe.class;
        Class<zzfe> type2 = zzfe.class;
        Class<zzfe> type3 = zzfe.class;
        Class<zzfe> type4 = zzfe.class;
        Class<zzfe> type5 = zzfe.class;
        // Numbering starts at 1 and each nextProperty call adds the next integer, so four calls
        // reach 5. Adding a value means inserting one more annotationMap and nextProperty step
        // before finish.
        zzfe first = SchemaBuilder.SchemaBuilder.property(1);
        zzfe build = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(first, type1, first), 2);
        zzfe build2 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build, type2, build), 3);
        zzfe build3 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build2, type3, build2), 4);
        zzfe build4 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build3, type4, build3), 5);
        SchemaBuilder.SchemaBuilder.finish(SchemaBuilder.SchemaBuilder.annotationMap(build4, type5, build4));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-null object of another type makes these casts throw ClassCastException.
        zzuf message = (zzuf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
