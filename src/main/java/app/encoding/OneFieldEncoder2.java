/*
 * Holds one encoder for zzsl values, whose static initializer builds a single descriptor with tag
 * 1 and passes it through field and then build.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsl;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class OneFieldEncoder2 implements ObjectEncoder {
    public static final OneFieldEncoder2 INSTANCE = new OneFieldEncoder2();

    @Override
    public final void encode(Object obj, Object context) {
        // The cast throws ClassCastException when obj is not a zzsl.
        zzsl input = (zzsl) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        zzfe field = SchemaBuilder.tag(1);
        SchemaBuilder.build(SchemaBuilder.field(field, zzfe.class, field));
    }
}
