package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzum;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

/**
 * Encoder singleton for zzum messages.
 */
public final class RectEncoder implements ObjectEncoder {
    public static final RectEncoder INSTANCE = new RectEncoder();

    static {
        Class<zzfe> key1 = zzfe.class;
        Class<zzfe> key2 = zzfe.class;
        // Registers tags 1 and 2; tag 2 is chained from tag 1's map.
        zzfe tag1 = SchemaBuilder.tag(1);
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag1, key1, tag1), 2);
        SchemaBuilder.build(SchemaBuilder.properties(tag2, key2, tag2));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        zzum message = (zzum) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
