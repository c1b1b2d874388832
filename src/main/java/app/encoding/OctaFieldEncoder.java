/*
 * Supplies one shared encoder for zzuk values. Its static initializer builds eight field
 * descriptors through SchemaBuilder. It starts from tag 1 and feeds each descriptor into field and
 * then withTag with the next number, until tag 8 is handed to build.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzuk;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class OctaFieldEncoder implements ObjectEncoder {
    public static final OctaFieldEncoder INSTANCE = new OctaFieldEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // The cast throws ClassCastException for any obj that is not a zzuk, and likewise for a
        // context that is not an ObjectEncoderContext.
        zzuk input = (zzuk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Tag 1 comes straight from tag, and withTag adds every later number to the previous
        // result.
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
        zzfe field8 = SchemaBuilder.withTag(
                SchemaBuilder.field(field7, zzfe.class, field7), 8);
        SchemaBuilder.build(SchemaBuilder.field(field8, zzfe.class, field8));
    }
}
