package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsq;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

/**
 * Encoder singleton for zzsq messages.
 */
public final class SizeEncoder implements ObjectEncoder {
    public static final SizeEncoder INSTANCE = new SizeEncoder();

    static {
        Class<zzfe> key1 = zzfe.class;
        // Registers a single field, tag 1, so there is no chaining.
        zzfe tag1 = SchemaBuilder.tag(1);
        SchemaBuilder.build(SchemaBuilder.properties(tag1, key1, tag1));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        zzsq message = (zzsq) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
