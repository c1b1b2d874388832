/*
 * Provides one shared ObjectEncoder for zzsg messages. When the class loads, its static
 * initializer builds zzfe values 1 and 2 with SchemaBuilder, linking them through annotationMap
 * and nextProperty, and ends with finish on value 2.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsg;

public final class ZzsgEncoder implements ObjectEncoder {
    /**
     * The class holds no instance fields, so this one instance can be shared.
     */
    public static final ZzsgEncoder INSTANCE = new ZzsgEncoder();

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
        zzsg message = (zzsg) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
