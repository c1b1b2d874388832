/*
 * Encodes zzpv values as a Firebase ObjectEncoder whose descriptor chain holds only tag 1;
 * SchemaBuilder runs once, at class initialization, and callers share the INSTANCE field.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpv;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.SchemaBuilder;

public final class SchemaEncoder1A implements ObjectEncoder {
    public static final SchemaEncoder1A INSTANCE = new SchemaEncoder1A();

    // Builds the field descriptor for tag 1.
    static {
        Class<zzbc> firstType = zzbc.class;
        zzbc firstProperty = SchemaBuilder.tag(1);
        SchemaBuilder.build(SchemaBuilder.withProperty(firstProperty, firstType, firstProperty));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The cast fixes the accepted input: any value that is not a zzpv fails here with
        // ClassCastException.
        zzpv payload = (zzpv) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
