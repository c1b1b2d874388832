/*
 * Provides one shared ObjectEncoder for zzca values. Loading the class runs a SchemaBuilder chain
 * of four zzbc steps, numbered 1 to 4, and each step takes the previous step's result. The encode
 * method casts both arguments and then throws.
 */
package encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzca;

import schema.SchemaBuilder;

public final class ZzcaEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Static initializers run in textual order, so this is assigned before the block below runs.
     * If that block throws, class initialization fails and this field can never be read.
     */
    public static final ZzcaEncoder INSTANCE = new ZzcaEncoder();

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
        zzbc tag3 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag2,
                        zzbc.class,
                        tag2
                ),
                3
        );
        zzbc tag4 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag3,
                        zzbc.class,
                        tag3
                ),
                4
        );
        // The last bind result goes to build instead of next, which ends the chain at step 4.
        SchemaBuilder.build(
                SchemaBuilder.bind(
                        tag4,
                        zzbc.class,
                        tag4
                )
        );
    }

    @Override
    public final void encode(Object object, Object context) {
        // The casts run before the throw. An argument of another type therefore raises
        // ClassCastException first, while null passes both casts.
        zzca value = (zzca) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
