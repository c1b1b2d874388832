/*
 * Supplies one shared ObjectEncoder for zzor values. Initializing the class runs a SchemaBuilder
 * chain over tags 1 to 6, and encode casts its arguments to zzor and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class EncoderR1 implements ObjectEncoder {
    public static final EncoderR1 INSTANCE = new EncoderR1();

    static {
        // Field descriptors for tags 1 to 6; the results are not kept.
        zzbc tag1 = SchemaBuilder.tag(1);
        // Each step hands the previous descriptor to withProperty and that map to buildThenTag
        // with the next number, so the tags stay in order.
        zzbc tag2 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag5, zzbc.class, tag5), 6);
        // The final descriptor goes to build rather than buildThenTag, so no tag follows tag 6.
        SchemaBuilder.build(SchemaBuilder.withProperty(tag6, zzbc.class, tag6));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzor message = (zzor) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
