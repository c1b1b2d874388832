/*
 * Provides one shared ObjectEncoder for zzqg. Loading the class runs an eight-step SchemaBuilder
 * chain from 1 to 8, where each step binds the previous zzbc and passes it to next. The final bind
 * goes to build. encode casts its arguments and then throws.
 */
package encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqg;

import schema.SchemaBuilder;

public final class ZzqgEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Since static initializers run top to bottom, this is set before the chain below. A failure
     * in that chain makes class initialization fail.
     */
    public static final ZzqgEncoder INSTANCE = new ZzqgEncoder();

    static {
        // Every later step repeats one pattern: bind the prior tag twice with zzbc.class, then
        // call next with a number one higher.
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
        // tag8 is built from tag7. Removing any earlier step would change what this step and the
        // build call receive.
        zzbc tag8 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag7,
                        zzbc.class,
                        tag7
                ),
                8
        );
        // build closes the chain with the step-8 bind result.
        SchemaBuilder.build(
                SchemaBuilder.bind(
                        tag8,
                        zzbc.class,
                        tag8
                )
        );
    }

    @Override
    public final void encode(Object object, Object context) {
        // The casts run before the throw, so a wrong argument type yields ClassCastException. Null
        // passes both casts.
        zzqg value = (zzqg) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
