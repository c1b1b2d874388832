/*
 * Encodes zznx values as a Firebase ObjectEncoder with a descriptor chain for tags 1 to 6, built
 * once by SchemaBuilder during class initialization and shared through INSTANCE.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznx;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.SchemaBuilder;

public final class SchemaEncoder6 implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in source order.
     */
    public static final SchemaEncoder6 INSTANCE = new SchemaEncoder6();

    // Builds the field descriptors for tags 1 to 6.
    static {
        Class<zzbc> firstType = zzbc.class;
        Class<zzbc> secondType = zzbc.class;
        Class<zzbc> thirdType = zzbc.class;
        Class<zzbc> fourthType = zzbc.class;
        Class<zzbc> fifthType = zzbc.class;
        Class<zzbc> sixthType = zzbc.class;
        zzbc firstProperty = SchemaBuilder.tag(1);
        // Each step passes the previous zzbc to withProperty with zzbc.class, then calls nextTag
        // with the next number, so tag 2 comes from the builder carrying tag 1.
        zzbc secondProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(firstProperty, firstType, firstProperty), 2);
        // Tag 3 follows from the builder carrying tag 2.
        zzbc thirdProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(secondProperty, secondType, secondProperty), 3);
        // Tag 4 follows from the builder carrying tag 3.
        zzbc fourthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(thirdProperty, thirdType, thirdProperty), 4);
        // Tag 5 follows from the builder carrying tag 4.
        zzbc fifthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(fourthProperty, fourthType, fourthProperty), 5);
        // Tag 6 follows from the builder carrying tag 5; adding a field means renumbering the
        // later nextTag calls to keep the sequence consecutive.
        zzbc sixthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(fifthProperty, fifthType, fifthProperty), 6);
        // build closes the chain after tag 6; a failure here makes class initialization throw
        // ExceptionInInitializerError.
        SchemaBuilder.build(SchemaBuilder.withProperty(sixthProperty, sixthType, sixthProperty));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zznx fails this cast with ClassCastException.
        zznx payload = (zznx) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
