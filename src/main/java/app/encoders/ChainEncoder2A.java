/*
 * Provides one shared ObjectEncoder, INSTANCE, for zzrk values. Loading the class runs a two-step
 * SchemaBuilder chain for field numbers 1 and 2.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzrk;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class ChainEncoder2A implements ObjectEncoder {
    public static final ChainEncoder2A INSTANCE = new ChainEncoder2A();

    // Builds one property per field number; the results are not kept.
    static {
        zzbc property1 = SchemaBuilder.first(1);
        // Property 2 is derived from property 1: field turns property 1 into a map, and next turns
        // that map into the property for number 2.
        zzbc property2 = SchemaBuilder.next(SchemaBuilder.field(property1, zzbc.class, property1), 2);
        SchemaBuilder.build(SchemaBuilder.field(property2, zzbc.class, property2));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // An argument of the wrong type fails here with ClassCastException, while null passes both
        // casts.
        zzrk value = (zzrk) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
