/*
 * Provides one shared ObjectEncoder, INSTANCE, for zzrj values. Loading the class runs a chain of
 * SchemaBuilder calls once, over field numbers 1 to 12. In that chain each step takes the property
 * made by the step before it, except at 9, where the chain starts again from a new zzay builder.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzrj;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

import java.util.Collections;
import java.util.HashMap;

public final class ChainEncoder12 implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers run in textual order.
     */
    public static final ChainEncoder12 INSTANCE = new ChainEncoder12();

    // Builds one property per field number; the results are not kept.
    static {
        zzbc property1 = SchemaBuilder.first(1);
        // Each step passes the previous property to field, and next turns field's HashMap result
        // into the property for the next number. Properties 1 to 8 must therefore be made in this
        // order.
        zzbc property2 = SchemaBuilder.next(SchemaBuilder.field(property1, zzbc.class, property1), 2);
        zzbc property3 = SchemaBuilder.next(SchemaBuilder.field(property2, zzbc.class, property2), 3);
        zzbc property4 = SchemaBuilder.next(SchemaBuilder.field(property3, zzbc.class, property3), 4);
        zzbc property5 = SchemaBuilder.next(SchemaBuilder.field(property4, zzbc.class, property4), 5);
        zzbc property6 = SchemaBuilder.next(SchemaBuilder.field(property5, zzbc.class, property5), 6);
        zzbc property7 = SchemaBuilder.next(SchemaBuilder.field(property6, zzbc.class, property6), 7);
        zzbc property8 = SchemaBuilder.next(SchemaBuilder.field(property7, zzbc.class, property7), 8);
        HashMap map = SchemaBuilder.field(property8, zzbc.class, property8);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Property 9 comes from a new zzay given 9 through zza, not from property 8, so numbers 9
        // to 12 form a separate chain.
        zzay builder = new zzay();
        builder.zza(9);
        zzbc property9 = builder.zzb();
        zzbc property10 = SchemaBuilder.next(SchemaBuilder.field(property9, zzbc.class, property9), 10);
        zzbc property11 = SchemaBuilder.next(SchemaBuilder.field(property10, zzbc.class, property10), 11);
        zzbc property12 = SchemaBuilder.next(SchemaBuilder.field(property11, zzbc.class, property11), 12);
        // The last field map goes to build instead of next, so the chain ends at 12.
        SchemaBuilder.build(SchemaBuilder.field(property12, zzbc.class, property12));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // An argument of the wrong type fails here with ClassCastException, while null passes both
        // casts.
        zzrj value = (zzrj) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
