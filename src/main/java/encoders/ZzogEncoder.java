/*
 * Provides one shared ObjectEncoder for zzog. On class load, seven SchemaBuilder steps over zzbc
 * values run in order from 1 to 7, each taking the previous step's result. The last bind result
 * goes to build. encode casts its arguments and then throws.
 */
package encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzog;

import schema.SchemaBuilder;

public final class ZzogEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Because static initializers run in source order, this is set before the schema block below.
     * If that block throws, the class cannot be initialized.
     */
    public static final ZzogEncoder INSTANCE = new ZzogEncoder();

    static {
        // The chain opens at 1, and each next call carries a number one higher than the step
        // before it.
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
        // Steps depend on each other: bind takes tag4 twice, and next turns that result into tag5
        // with the number 5.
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
        // build receives the step-7 bind result and ends the chain.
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
        // The casts precede the throw, so a mismatched argument raises ClassCastException. Null
        // passes both casts.
        zzog value = (zzog) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
