/*
 * Supplies one shared ObjectEncoder for zzop values. Initializing the class runs a SchemaBuilder
 * chain over tags 1 and 2, and encode casts its arguments to zzop and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzop;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class EncoderP1 implements ObjectEncoder {
    public static final EncoderP1 INSTANCE = new EncoderP1();

    static {
        // Field descriptors for tags 1 to 2; the results are not kept.
        zzbc tag1 = SchemaBuilder.tag(1);
        zzbc tag2 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag1, zzbc.class, tag1), 2);
        // The final descriptor goes to build rather than buildThenTag, so no tag follows it.
        SchemaBuilder.build(SchemaBuilder.withProperty(tag2, zzbc.class, tag2));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzop message = (zzop) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
