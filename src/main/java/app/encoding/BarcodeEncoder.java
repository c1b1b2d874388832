/*
 * Builds field descriptors for zzvr values once, when the class is initialized, in two chains
 * through SchemaBuilder: fields 1 to 8 start from SchemaBuilder.tag, and fields 9 to 12 start from
 * a zzfa builder. The single shared INSTANCE serves as the ObjectEncoder for zzvr, and its encode
 * casts the value to zzvr and the context to ObjectEncoderContext.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvr;

import java.util.Collections;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class BarcodeEncoder implements ObjectEncoder {
    public static final BarcodeEncoder INSTANCE = new BarcodeEncoder();

    static {
        // Every key is the zzfe class itself, and each key is paired with the tag it follows in
        // the chain below.
        Class<zzfe> key1 = zzfe.class;
        Class<zzfe> key2 = zzfe.class;
        Class<zzfe> key3 = zzfe.class;
        Class<zzfe> key4 = zzfe.class;
        Class<zzfe> key5 = zzfe.class;
        Class<zzfe> key6 = zzfe.class;
        Class<zzfe> key7 = zzfe.class;
        Class<zzfe> key8 = zzfe.class;
        zzfe tag1 = SchemaBuilder.tag(1);
        // Each step passes the previous tag and its key to SchemaBuilder.properties, then hands
        // that result and the next field number to SchemaBuilder.nextTag, so every line needs the
        // tag made by the line before it.
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag1, key1, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag2, key2, tag2), 3);
        zzfe tag4 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag3, key3, tag3), 4);
        zzfe tag5 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag4, key4, tag4), 5);
        zzfe tag6 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag5, key5, tag5), 6);
        zzfe tag7 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag6, key6, tag6), 7);
        zzfe tag8 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag7, key7, tag7), 8);
        HashMap map = SchemaBuilder.properties(tag8, key8, tag8);
        // Copies the map that ends at tag 8 into a new HashMap behind a read-only view, so later
        // changes to map do not reach the copy.
        Collections.unmodifiableMap(new HashMap(map));
        // Tag 9 is built directly instead of through the schema helper
        zzfa builder = new zzfa();
        builder.zza(9);
        Class<zzfe> key9 = zzfe.class;
        Class<zzfe> key10 = zzfe.class;
        Class<zzfe> key11 = zzfe.class;
        Class<zzfe> key12 = zzfe.class;
        // tag9 comes from the builder after zza(9), and the second chain grows from it to field 12
        // in the same way as the first.
        zzfe tag9 = builder.zzb();
        zzfe tag10 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag9, key9, tag9), 10);
        zzfe tag11 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag10, key10, tag10), 11);
        zzfe tag12 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag11, key11, tag11), 12);
        SchemaBuilder.build(SchemaBuilder.properties(tag12, key12, tag12));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // A value that is not a zzvr makes this cast throw ClassCastException before the context
        // is read.
        zzvr message = (zzvr) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
