/*
 * Provides one shared ObjectEncoder, INSTANCE, for zzcf values. Loading the class runs a
 * SchemaBuilder chain over field numbers 1 to 3, in which each property is made from the one
 * before it.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class ChainEncoder3A implements ObjectEncoder {
    public static final ChainEncoder3A INSTANCE = new ChainEncoder3A();

    // Builds one property per field number; the results are not kept.
    static {
        zzbc property1 = SchemaBuilder.first(1);
        // field turns the previous property into a map, and next turns that map into the property
        // for the given number, so the numbers must follow in order.
        zzbc property2 = SchemaBuilder.next(SchemaBuilder.field(property1, zzbc.class, property1), 2);
        zzbc property3 = SchemaBuilder.next(SchemaBuilder.field(property2, zzbc.class, property2), 3);
        // The last map goes to build instead of next, so the chain ends at 3.
        SchemaBuilder.build(SchemaBuilder.field(property3, zzbc.class, property3));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // An argument of the wrong type fails here with ClassCastException, while null passes both
        // casts.
        zzcf value = (zzcf) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
