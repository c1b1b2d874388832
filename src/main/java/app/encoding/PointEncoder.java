package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

/**
 * Encoder singleton for zzqf messages.
 */
public final class PointEncoder implements ObjectEncoder {
    public static final PointEncoder INSTANCE = new PointEncoder();

    static {
        Class<zzfe> key1 = zzfe.class;
        Class<zzfe> key2 = zzfe.class;
        Class<zzfe> key3 = zzfe.class;
        Class<zzfe> key4 = zzfe.class;
        Class<zzfe> key5 = zzfe.class;
        Class<zzfe> key6 = zzfe.class;
        // Registers tags 1 to 6 in ascending order. Each nextTag call consumes the map from the
        // tag before it, so the steps cannot be reordered.
        zzfe tag1 = SchemaBuilder.tag(1);
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag1, key1, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag2, key2, tag2), 3);
        zzfe tag4 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag3, key3, tag3), 4);
        zzfe tag5 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag4, key4, tag4), 5);
        zzfe tag6 = SchemaBuilder.nextTag(SchemaBuilder.properties(tag5, key5, tag5), 6);
        SchemaBuilder.build(SchemaBuilder.properties(tag6, key6, tag6));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        zzqf message = (zzqf) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
