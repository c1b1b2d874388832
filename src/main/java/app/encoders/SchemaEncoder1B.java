/*
 * Encodes zznv values through the Firebase ObjectEncoder interface; the static block runs
 * SchemaBuilder once, when the class initializes, to describe a single field, tag 1.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznv;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.SchemaBuilder;

public final class SchemaEncoder1B implements ObjectEncoder {
    /**
     * Assigned before the static block below runs, because static initializers execute in source
     * order.
     */
    public static final SchemaEncoder1B INSTANCE = new SchemaEncoder1B();

    // Builds the field descriptor for tag 1.
    static {
        Class<zzbc> firstType = zzbc.class;
        zzbc firstProperty = SchemaBuilder.tag(1);
        SchemaBuilder.build(SchemaBuilder.withProperty(firstProperty, firstType, firstProperty));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type than zznv fails this cast with ClassCastException.
        zznv payload = (zznv) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
