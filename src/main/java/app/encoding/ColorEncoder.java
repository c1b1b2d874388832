/*
 * Builds three numbered field descriptors for zzgn through SchemaBuilder when the class first
 * loads, and exposes a single INSTANCE that acts as the ObjectEncoder for zzgn values.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgn;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ColorEncoder implements ObjectEncoder {
    public static final ColorEncoder INSTANCE = new ColorEncoder();

    static {
        Class<zzfe> key1 = zzfe.class;
        Class<zzfe> key2 = zzfe.class;
        Class<zzfe> key3 = zzfe.class;
        zzfe tag1 = SchemaBuilder.tag(1);
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag1, key1, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag2, key2, tag2), 3);
        // The last tag gets no nextTag step; its properties go straight to SchemaBuilder.build,
        // which closes the chain at field 3.
        SchemaBuilder.build(SchemaBuilder.properties(tag3, key3, tag3));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Any value that is not a zzgm... rather, not a zzgn, fails this cast with
        // ClassCastException.
        zzgn message = (zzgn) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
