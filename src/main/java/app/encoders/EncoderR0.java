/*
 * Supplies one shared ObjectEncoder for zzmc values. Initializing the class runs a SchemaBuilder
 * chain over tags 1 to 3, and encode casts its arguments to zzmc and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzmc;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class EncoderR0 implements ObjectEncoder {
    public static final EncoderR0 INSTANCE = new EncoderR0();

    static {
        // Field descriptors for tags 1 to 3; the results are not kept.
        zzbc tag1 = SchemaBuilder.tag(1);
        // Each step hands the previous descriptor to withProperty and that map to buildThenTag
        // with the next number, so the tags stay in order.
        zzbc tag2 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag2, zzbc.class, tag2), 3);
        SchemaBuilder.build(SchemaBuilder.withProperty(tag3, zzbc.class, tag3));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzmc message = (zzmc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
