/*
 * Provides one shared ObjectEncoder for zzlt. Class loading runs eight chained SchemaBuilder steps
 * numbered 1 to 8. It then starts a second chain with a zzay builder set to 9 and extends that
 * chain through 10 and 11 before calling build. encode casts its arguments and then throws.
 */
package encoders;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlt;

import java.util.Collections;
import java.util.HashMap;

import schema.SchemaBuilder;

public final class ZzltEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * This singleton is assigned before the static block runs. A failure anywhere in that block
     * makes the whole class fail to initialize.
     */
    public static final ZzltEncoder INSTANCE = new ZzltEncoder();

    static {
        // Steps 1 to 8 all follow the same pattern: the prior zzbc is passed twice to bind with
        // zzbc.class, and the result goes to next with the following number.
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
        zzbc tag5 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag4,
                        zzbc.class,
                        tag4
                ),
                5
        );
        zzbc tag6 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag5,
                        zzbc.class,
                        tag5
                ),
                6
        );
        zzbc tag7 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag6,
                        zzbc.class,
                        tag6
                ),
                7
        );
        zzbc tag8 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag7,
                        zzbc.class,
                        tag7
                ),
                8
        );
        // Here the bind result is kept as a raw HashMap instead of being passed to next, so step 8
        // ends the first chain.
        HashMap map = SchemaBuilder.bind(
                tag8,
                zzbc.class,
                tag8
        );
        // The HashMap copy constructor copies map's entries and throws NullPointerException if map
        // is null. The unmodifiable wrapper built around the copy is not assigned.
        Collections.unmodifiableMap(new HashMap<>(map));
        // Step 9 comes from a fresh zzay builder rather than from tag8, so tags 9 to 11 do not
        // take any input from the first chain.
        zzay builder = new zzay();
        builder.zza(9);
        // zzb is called after zza(9), and tag9 is its result. The next two steps chain from tag9
        // exactly as steps 1 to 8 did.
        zzbc tag9 = builder.zzb();
        zzbc tag10 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag9,
                        zzbc.class,
                        tag9
                ),
                10
        );
        zzbc tag11 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag10,
                        zzbc.class,
                        tag10
                ),
                11
        );
        // Only the second chain, ending at tag11, reaches build.
        SchemaBuilder.build(
                SchemaBuilder.bind(
                        tag11,
                        zzbc.class,
                        tag11
                )
        );
    }

    @Override
    public final void encode(Object object, Object context) {
        // The casts run before the throw. An argument of another type fails with
        // ClassCastException, and null passes both casts.
        zzlt value = (zzlt) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
