/*
 * Encodes zzbs values as a Firebase ObjectEncoder with a descriptor chain for tags 1 to 8,
 * assembled once by SchemaBuilder during class initialization; the shared encoder is the INSTANCE
 * field.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzbs;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.SchemaBuilder;

public final class SchemaEncoder8 implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in source order.
     */
    public static final SchemaEncoder8 INSTANCE = new SchemaEncoder8();

    // Builds the field descriptors for tags 1 to 8.
    static {
        // Each of the eight type arguments is zzbc.class, one per withProperty call.
        Class<zzbc> firstType = zzbc.class;
        Class<zzbc> secondType = zzbc.class;
        Class<zzbc> thirdType = zzbc.class;
        Class<zzbc> fourthType = zzbc.class;
        Class<zzbc> fifthType = zzbc.class;
        Class<zzbc> sixthType = zzbc.class;
        Class<zzbc> seventhType = zzbc.class;
        Class<zzbc> eighthType = zzbc.class;
        // tag(1) starts the chain; every later zzbc comes from nextTag applied to the previous
        // withProperty result.
        zzbc firstProperty = SchemaBuilder.tag(1);
        // For example, tag 2 comes from withProperty(tag 1, zzbc.class, tag 1) followed by nextTag
        // with 2.
        zzbc secondProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(firstProperty, firstType, firstProperty), 2);
        // Tag 3 builds on tag 2 in the same way.
        zzbc thirdProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(secondProperty, secondType, secondProperty), 3);
        // Tag 4 builds on tag 3.
        zzbc fourthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(thirdProperty, thirdType, thirdProperty), 4);
        // Tag 5 builds on tag 4.
        zzbc fifthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(fourthProperty, fourthType, fourthProperty), 5);
        // Tag 6 builds on tag 5.
        zzbc sixthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(fifthProperty, fifthType, fifthProperty), 6);
        // Tag 7 builds on tag 6.
        zzbc seventhProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(sixthProperty, sixthType, sixthProperty), 7);
        // Tag 8 builds on tag 7; adding a field means renumbering every later nextTag call.
        zzbc eighthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(seventhProperty, seventhType, seventhProperty), 8);
        // build runs only after tag 8 is attached; a failure here makes class initialization throw
        // ExceptionInInitializerError.
        SchemaBuilder.build(SchemaBuilder.withProperty(eighthProperty, eighthType, eighthProperty));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Non-zzbs input fails this cast with ClassCastException.
        zzbs payload = (zzbs) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
