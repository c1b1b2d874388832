/*
 * Supplies one shared ObjectEncoder for zzci values. Initializing the class runs a SchemaBuilder
 * chain over tags 1 to 5, and encode casts its arguments to zzci and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzci;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class EncoderO2 implements ObjectEncoder {
    public static final EncoderO2 INSTANCE = new EncoderO2();

    static {
        // Field descriptors for tags 1 to 5; the results are not kept.
        zzbc tag1 = SchemaBuilder.tag(1);
        // Each step hands the previous descriptor to withProperty and that map to buildThenTag
        // with the next number, so the tags stay in order.
        zzbc tag2 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag4, zzbc.class, tag4), 5);
        SchemaBuilder.build(SchemaBuilder.withProperty(tag5, zzbc.class, tag5));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A value of any other type throws ClassCastException here; null passes the cast.
        zzci message = (zzci) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
