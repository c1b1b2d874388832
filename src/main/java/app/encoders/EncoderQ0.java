/*
 * Supplies one shared ObjectEncoder for zzmb values. Initializing the class runs a SchemaBuilder
 * chain over tags 1 to 4, and encode casts its arguments to zzmb and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzmb;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class EncoderQ0 implements ObjectEncoder {
    public static final EncoderQ0 INSTANCE = new EncoderQ0();

    static {
        // Field descriptors for tags 1 to 4; the results are not kept.
        zzbc tag1 = SchemaBuilder.tag(1);
        // Each step hands the previous descriptor to withProperty and that map to buildThenTag
        // with the next number, so the tags stay in order.
        zzbc tag2 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag3, zzbc.class, tag3), 4);
        SchemaBuilder.build(SchemaBuilder.withProperty(tag4, zzbc.class, tag4));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzmb message = (zzmb) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
