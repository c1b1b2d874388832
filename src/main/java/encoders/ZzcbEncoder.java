/*
 * Provides one shared ObjectEncoder for zzcb. Loading the class chains three zzbc steps through
 * SchemaBuilder, numbered 1 to 3, and closes the chain with build. encode casts its arguments and
 * then throws.
 */
package encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcb;

import schema.SchemaBuilder;

public final class ZzcbEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * This is assigned before the static block runs, because initializers execute in source order.
     */
    public static final ZzcbEncoder INSTANCE = new ZzcbEncoder();

    static {
        zzbc tag1 = SchemaBuilder.start(1);
        zzbc tag2 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag1,
                        zzbc.class,
                        tag1
                ),
                2
        );
        // Step 3 is built from step 2's bind result, so reordering these calls would change what
        // every later call receives.
        zzbc tag3 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag2,
                        zzbc.class,
                        tag2
                ),
                3
        );
        SchemaBuilder.build(
                SchemaBuilder.bind(
                        tag3,
                        zzbc.class,
                        tag3
                )
        );
    }

    @Override
    public final void encode(Object object, Object context) {
        // A wrong argument type fails here with ClassCastException before the throw is reached. A
        // null argument passes the cast.
        zzcb value = (zzcb) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
