/*
 * Provides one shared ObjectEncoder for zzsd messages. Its static initializer builds zzfe values 1
 * and 2 with SchemaBuilder. Value 1 and a class token go through annotationMap into nextProperty
 * to get value 2, which is then closed by finish.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsd;

public final class ZzsdEncoder implements ObjectEncoder {
    /**
     * The class holds no instance fields, so this one instance can be shared.
     */
    public static final ZzsdEncoder INSTANCE = new ZzsdEncoder();

    static {
        Class<zzfe> type1 = zzfe.class;
        Class<zzfe> type2 = zzfe.class;
        zzfe first = SchemaBuilder.SchemaBuilder.property(1);
        zzfe build = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(first, type1, first), 2);
        SchemaBuilder.SchemaBuilder.finish(SchemaBuilder.SchemaBuilder.annotationMap(build, type2, build));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-null object of another type makes these casts throw ClassCastException.
        zzsd message = (zzsd) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
