/*
 * Exposes one encoder for zzul values. Its static initializer builds tag 1, derives tag 2 from it
 * through field and withTag, and passes tag 2 to build.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzul;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class TwoFieldEncoder implements ObjectEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // ClassCastException results here when obj is not a zzul.
        zzul input = (zzul) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        zzfe field = SchemaBuilder.tag(1);
        zzfe field2 = SchemaBuilder.withTag(
                SchemaBuilder.field(field, zzfe.class, field), 2);
        SchemaBuilder.build(SchemaBuilder.field(field2, zzfe.class, field2));
    }
}
