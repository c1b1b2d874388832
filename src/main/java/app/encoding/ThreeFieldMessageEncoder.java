/*
 * Keeps a single encoder for zzgj values. Its static initializer starts at tag 1, builds tags 2
 * and 3 by passing each previous descriptor through field and withTag, and then hands tag 3 to
 * build.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgj;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ThreeFieldMessageEncoder implements ObjectEncoder {
    public static final ThreeFieldMessageEncoder INSTANCE = new ThreeFieldMessageEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // The cast fails with ClassCastException for any obj that is not a zzgj.
        zzgj input = (zzgj) obj;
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
