/*
 * Provides one shared ObjectEncoder, INSTANCE, for zzoo values. Loading the class makes a
 * SchemaBuilder property for field number 1 and hands its field map to build.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzoo;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class ChainEncoder1B implements ObjectEncoder {
    /**
     * Created before the static block, since static initializers run in textual order.
     */
    public static final ChainEncoder1B INSTANCE = new ChainEncoder1B();

    // Builds the single field property; the result is not kept.
    static {
        zzbc property1 = SchemaBuilder.first(1);
        SchemaBuilder.build(SchemaBuilder.field(property1, zzbc.class, property1));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // An argument of the wrong type fails here with ClassCastException, while null passes both
        // casts.
        zzoo value = (zzoo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
