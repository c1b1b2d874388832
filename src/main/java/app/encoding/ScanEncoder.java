package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsp;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

/**
 * Encoder singleton for zzsp messages.
 */
public final class ScanEncoder implements ObjectEncoder {
    public static final ScanEncoder INSTANCE = new ScanEncoder();

    static {
        Class<zzfe> key1 = zzfe.class;
        Class<zzfe> key2 = zzfe.class;
        Class<zzfe> key3 = zzfe.class;
        Class<zzfe> key4 = zzfe.class;
        // Registers tags 1 to 4 in order, with each step building on the previous tag.
        zzfe tag1 = SchemaBuilder.tag(1);
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag1, key1, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag2, key2, tag2), 3);
        zzfe tag4 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag3, key3, tag3), 4);
        SchemaBuilder.build(SchemaBuilder.properties(tag4, key4, tag4));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        zzsp message = (zzsp) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
