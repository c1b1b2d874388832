/*
 * Offers a single encoder for zzpy values. Its static initializer chains seven field descriptors
 * through SchemaBuilder. Tag 1 comes first, then each prior descriptor is passed to field and to
 * withTag with the next number, up to tag 7.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpy;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class SevenFieldEncoder2 implements ObjectEncoder {
    public static final SevenFieldEncoder2 INSTANCE = new SevenFieldEncoder2();

    @Override
    public final void encode(Object obj, Object context) {
        // A non-zzpy obj makes this cast throw ClassCastException, as does a context that is not
        // an ObjectEncoderContext.
        zzpy input = (zzpy) obj;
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
        zzfe field5 = SchemaBuilder.withTag(
                SchemaBuilder.field(field4, zzfe.class, field4), 5);
        zzfe field6 = SchemaBuilder.withTag(
                SchemaBuilder.field(field5, zzfe.class, field5), 6);
        zzfe field7 = SchemaBuilder.withTag(
                SchemaBuilder.field(field6, zzfe.class, field6), 7);
        // The seventh descriptor, at the end of the chain, is passed through field and then build.
        SchemaBuilder.build(SchemaBuilder.field(field7, zzfe.class, field7));
    }
}
