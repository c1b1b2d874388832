/*
 * Builds the schema for a zzpz encoder in a static initializer, which chains field descriptors
 * through SchemaBuilder with tags 1 to 15. Tags 1 to 8 form one chain that starts at
 * SchemaBuilder.tag. Tags 9 to 15 form a second chain that restarts from a new zzfa descriptor.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpz;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

import java.util.Collections;
import java.util.HashMap;

public final class FifteenFieldEncoder implements ObjectEncoder {
    public static final FifteenFieldEncoder INSTANCE = new FifteenFieldEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // The cast throws ClassCastException for any obj that is not a zzpz, and for a context
        // that is not an ObjectEncoderContext.
        zzpz input = (zzpz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Each step passes the previous descriptor to field and then to withTag with the next
        // number, so the tag rises by one per step, from 1 up to 8.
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
        // The eighth descriptor ends the first chain, and its field map is copied into a new
        // HashMap before being wrapped read-only.
        HashMap map = SchemaBuilder.field(field8, zzfe.class, field8);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Tag 9 starts a new chain from a zzfa builder: zza receives 9, and zzb returns the
        // descriptor that tags 10 to 15 build on.
        zzfa builder = new zzfa();
        builder.zza(9);
        zzfe field9 = builder.zzb();
        zzfe field10 = SchemaBuilder.withTag(
                SchemaBuilder.field(field9, zzfe.class, field9), 10);
        zzfe field11 = SchemaBuilder.withTag(
                SchemaBuilder.field(field10, zzfe.class, field10), 11);
        zzfe field12 = SchemaBuilder.withTag(
                SchemaBuilder.field(field11, zzfe.class, field11), 12);
        zzfe field13 = SchemaBuilder.withTag(
                SchemaBuilder.field(field12, zzfe.class, field12), 13);
        zzfe field14 = SchemaBuilder.withTag(
                SchemaBuilder.field(field13, zzfe.class, field13), 14);
        zzfe field15 = SchemaBuilder.withTag(
                SchemaBuilder.field(field14, zzfe.class, field14), 15);
        // The last descriptor, tag 15, is passed through field and then build.
        SchemaBuilder.build(SchemaBuilder.field(field15, zzfe.class, field15));
    }
}
