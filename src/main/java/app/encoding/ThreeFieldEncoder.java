/*
 * Shares one encoder for zzvp values, whose static initializer chains three field descriptors
 * through SchemaBuilder with tags 1 to 3. Each descriptor is derived from the one before it by
 * field and withTag.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvp;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ThreeFieldEncoder implements ObjectEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // The cast throws ClassCastException for an obj that is not a zzvp.
        zzvp input = (zzvp) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        zzfe field = SchemaBuilder.tag(1);
        zzfe field2 = SchemaBuilder.withTag(
                SchemaBuilder.field(field, zzfe.class, field), 2);
        zzfe field3 = SchemaBuilder.withTag(
                SchemaBuilder.field(field2, zzfe.class, field2), 3);
        SchemaBuilder.build(SchemaBuilder.field(field3, zzfe.class, field3));
    }
}
