/*
 * Chains four numbered field descriptors for zzgk through SchemaBuilder during static
 * initialization, and exposes a single INSTANCE as the ObjectEncoder for zzgk values.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgk;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ImageEncoder implements ObjectEncoder {
    public static final ImageEncoder INSTANCE = new ImageEncoder();

    static {
        Class<zzfe> key1 = zzfe.class;
        Class<zzfe> key2 = zzfe.class;
        Class<zzfe> key3 = zzfe.class;
        Class<zzfe> key4 = zzfe.class;
        zzfe tag1 = SchemaBuilder.tag(1);
        // Each line builds on the tag from the line above it, raising the field number by one,
        // from 1 up to 4.
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag1, key1, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag2, key2, tag2), 3);
        zzfe tag4 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag3, key3, tag3), 4);
        // The properties for field 4 are passed to SchemaBuilder.build, which ends the chain.
        SchemaBuilder.build(SchemaBuilder.properties(tag4, key4, tag4));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Values of any type other than zzgk fail this cast with ClassCastException.
        zzgk message = (zzgk) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
