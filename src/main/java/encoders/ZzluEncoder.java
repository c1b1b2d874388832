package encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlu;

import schema.SchemaBuilder;

/**
 * Encoder for zzlu values. Its schema is built once, when the class loads, from seven tags chained
 * in order.
 */
public final class ZzluEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ZzluEncoder INSTANCE = new ZzluEncoder();

    static {
        // Each step binds the previous tag and then takes the next number, so the tags run 1 to 7
        // in sequence.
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
        SchemaBuilder.build(
                SchemaBuilder.bind(
                        tag7,
                        zzbc.class,
                        tag7
                )
        );
    }

    @Override
    public final void encode(Object object, Object context) {
        // The casts throw ClassCastException on input of the wrong type. Otherwise the method goes
        // on to throw.
        zzlu value = (zzlu) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
