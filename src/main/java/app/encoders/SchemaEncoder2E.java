/*
 * Encodes zzli values as a Firebase ObjectEncoder with a two-field descriptor chain, tags 1 and 2,
 * assembled once during class initialization; the encoder is shared via INSTANCE.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzli;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.SchemaBuilder;

public final class SchemaEncoder2E implements ObjectEncoder {
    /**
     * Assigned first, since static initializers run in source order and the descriptor block
     * follows.
     */
    public static final SchemaEncoder2E INSTANCE = new SchemaEncoder2E();

    // Builds the field descriptors for tags 1 and 2.
    static {
        Class<zzbc> firstType = zzbc.class;
        Class<zzbc> secondType = zzbc.class;
        zzbc firstProperty = SchemaBuilder.tag(1);
        // The second tag comes from nextTag applied to the builder that already holds tag 1.
        zzbc secondProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(firstProperty, firstType, firstProperty), 2);
        SchemaBuilder.build(SchemaBuilder.withProperty(secondProperty, secondType, secondProperty));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Non-zzli input fails this cast with ClassCastException.
        zzli payload = (zzli) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
