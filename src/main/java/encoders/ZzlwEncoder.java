/*
 * Provides one shared ObjectEncoder for zzlw. Loading the class runs a SchemaBuilder chain from 1
 * to 8 whose last bind result is copied as a map. A second chain then starts from a zzay builder
 * set to 9 and continues to 14, where build closes it. encode casts its arguments and then throws.
 */
package encoders;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlw;

import java.util.Collections;
import java.util.HashMap;

import schema.SchemaBuilder;

public final class ZzlwEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * This is assigned before the static block, because Java runs static initializers top to
     * bottom. An exception in that block fails class initialization.
     */
    public static final ZzlwEncoder INSTANCE = new ZzlwEncoder();

    static {
        // Steps 1 to 8 use the same pattern: bind the prior zzbc to itself under zzbc.class, then
        // pass the result to next with the following number.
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
        // Step 8's bind result is kept as a HashMap here and is not passed to next.
        HashMap map = SchemaBuilder.bind(
                tag8,
                zzbc.class,
                tag8
        );
        // new HashMap<>(map) copies the entries and throws NullPointerException for a null map.
        // The read-only view wrapped around the copy is not assigned.
        Collections.unmodifiableMap(new HashMap<>(map));
        // A new zzay seeds the second chain, so tag9 is not derived from tag8.
        zzay builder = new zzay();
        builder.zza(9);
        // tag9 is read from zzb after zza(9) has been called on the same builder.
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
        zzbc tag12 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag11,
                        zzbc.class,
                        tag11
                ),
                12
        );
        // Each step here depends on the one before it: tag13 comes from tag12, and tag14 comes
        // from tag13.
        zzbc tag13 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag12,
                        zzbc.class,
                        tag12
                ),
                13
        );
        zzbc tag14 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag13,
                        zzbc.class,
                        tag13
                ),
                14
        );
        // The chain ends at 14, one step shorter than the 15 used by ZzlvEncoder.
        SchemaBuilder.build(
                SchemaBuilder.bind(
                        tag14,
                        zzbc.class,
                        tag14
                )
        );
    }

    @Override
    public final void encode(Object object, Object context) {
        // A wrong argument type fails at these casts with ClassCastException, before the throw
        // runs. Null passes both casts.
        zzlw value = (zzlw) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
