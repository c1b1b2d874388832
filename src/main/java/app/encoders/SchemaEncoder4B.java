/*
 * Encodes zzpu values as a Firebase ObjectEncoder; a four-step SchemaBuilder chain for tags 1 to 4
 * runs once when the class initializes, after INSTANCE is assigned.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpu;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.SchemaBuilder;

public final class SchemaEncoder4B implements ObjectEncoder {
    /**
     * Assigned first, because static initializers execute in source order and the descriptor block
     * comes after.
     */
    public static final SchemaEncoder4B INSTANCE = new SchemaEncoder4B();

    // Builds the field descriptors for tags 1 to 4.
    static {
        Class<zzbc> firstType = zzbc.class;
        Class<zzbc> secondType = zzbc.class;
        Class<zzbc> thirdType = zzbc.class;
        Class<zzbc> fourthType = zzbc.class;
        zzbc firstProperty = SchemaBuilder.tag(1);
        // withProperty pairs the previous zzbc with zzbc.class, and nextTag advances the chain to
        // the next number, here from 1 to 2.
        zzbc secondProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(firstProperty, firstType, firstProperty), 2);
        zzbc thirdProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(secondProperty, secondType, secondProperty), 3);
        // The chain reaches tag 4 from the builder holding tag 3, keeping the 1-to-4 sequence
        // consecutive.
        zzbc fourthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(thirdProperty, thirdType, thirdProperty), 4);
        // The final withProperty attaches tag 4 before build closes the chain.
        SchemaBuilder.build(SchemaBuilder.withProperty(fourthProperty, fourthType, fourthProperty));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzpu fails this cast with ClassCastException.
        zzpu payload = (zzpu) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
