/*
 * Provides one shared ObjectEncoder for zzoi. Class loading runs a two-step SchemaBuilder chain,
 * numbered 1 and 2, and closes it with build. encode casts its arguments and then throws.
 */
package encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzoi;

import schema.SchemaBuilder;

public final class ZzoiEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ZzoiEncoder INSTANCE = new ZzoiEncoder();

    static {
        zzbc tag1 = SchemaBuilder.start(1);
        // tag2 comes from binding tag1 to itself under zzbc.class and passing that result to next
        // with 2.
        zzbc tag2 = SchemaBuilder.next(
                SchemaBuilder.bind(
                        tag1,
                        zzbc.class,
                        tag1
                ),
                2
        );
        SchemaBuilder.build(
                SchemaBuilder.bind(
                        tag2,
                        zzbc.class,
                        tag2
                )
        );
    }

    @Override
    public final void encode(Object object, Object context) {
        // The casts happen first, so a mismatched type fails with ClassCastException. Null passes
        // both casts.
        zzoi value = (zzoi) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
