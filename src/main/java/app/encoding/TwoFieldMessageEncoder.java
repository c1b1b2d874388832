/*
 * Offers a shared encoder for zzsm values. A static initializer makes a descriptor with tag 1,
 * derives tag 2 from it with field and withTag, and then passes that second descriptor to build.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsm;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class TwoFieldMessageEncoder implements ObjectEncoder {
    public static final TwoFieldMessageEncoder INSTANCE = new TwoFieldMessageEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // Any obj that is not a zzsm fails this cast with ClassCastException.
        zzsm input = (zzsm) obj;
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
