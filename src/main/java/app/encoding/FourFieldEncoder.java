/*
 * Gives zzgg values a single encoder instance whose static initializer chains four field
 * descriptors through SchemaBuilder. Tags run from 1 to 4, and each step passes the previous
 * descriptor to field and then to withTag.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgg;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class FourFieldEncoder implements ObjectEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // The cast throws ClassCastException if obj is not a zzgg.
        zzgg input = (zzgg) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        zzfe field = SchemaBuilder.tag(1);
        zzfe field2 = SchemaBuilder.withTag(
                SchemaBuilder.field(field, zzfe.class, field), 2);
        zzfe field3 = SchemaBuilder.withTag(
                SchemaBuilder.field(field2, zzfe.class, field2), 3);
        zzfe field4 = SchemaBuilder.withTag(
                SchemaBuilder.field(field3, zzfe.class, field3), 4);
        // Tag 4 is the last in the chain, and its descriptor goes to build.
        SchemaBuilder.build(SchemaBuilder.field(field4, zzfe.class, field4));
    }
}
