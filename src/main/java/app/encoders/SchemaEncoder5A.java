/*
 * Encodes zzpx values as a Firebase ObjectEncoder with a descriptor chain for tags 1 to 5,
 * assembled once by SchemaBuilder during class initialization; callers share INSTANCE.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpx;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.SchemaBuilder;

public final class SchemaEncoder5A implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in source order.
     */
    public static final SchemaEncoder5A INSTANCE = new SchemaEncoder5A();

    // Builds the field descriptors for tags 1 to 5.
    static {
        Class<zzbc> firstType = zzbc.class;
        Class<zzbc> secondType = zzbc.class;
        Class<zzbc> thirdType = zzbc.class;
        Class<zzbc> fourthType = zzbc.class;
        Class<zzbc> fifthType = zzbc.class;
        zzbc firstProperty = SchemaBuilder.tag(1);
        // Each step hands the previous zzbc to withProperty with zzbc.class, then nextTag adds the
        // next number, so tag 2 comes from the builder holding tag 1.
        zzbc secondProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(firstProperty, firstType, firstProperty), 2);
        // Tag 3 follows from the builder holding tag 2.
        zzbc thirdProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(secondProperty, secondType, secondProperty), 3);
        // Tag 4 follows from the builder holding tag 3.
        zzbc fourthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(thirdProperty, thirdType, thirdProperty), 4);
        // Tag 5 follows from the builder holding tag 4; adding a field means renumbering each
        // later nextTag call.
        zzbc fifthProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(fourthProperty, fourthType, fourthProperty), 5);
        // build closes the chain after tag 5; an exception here surfaces as
        // ExceptionInInitializerError on first use.
        SchemaBuilder.build(SchemaBuilder.withProperty(fifthProperty, fifthType, fifthProperty));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzpx fails this cast with ClassCastException.
        zzpx payload = (zzpx) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
