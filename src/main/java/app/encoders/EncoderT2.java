/*
 * Supplies one shared ObjectEncoder for zzqp values. Initializing the class builds a SchemaBuilder
 * descriptor for the single tag 1, and encode casts its arguments to zzqp and
 * ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqp;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class EncoderT2 implements ObjectEncoder {
    public static final EncoderT2 INSTANCE = new EncoderT2();

    static {
        // Field descriptor for tag 1; the result is not kept.
        zzbc tag1 = SchemaBuilder.tag(1);
        SchemaBuilder.build(SchemaBuilder.withProperty(tag1, zzbc.class, tag1));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A value of any other type throws ClassCastException here; null passes the cast.
        zzqp message = (zzqp) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
