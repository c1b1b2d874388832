/*
 * Provides one shared ObjectEncoder for zzoh. Its static initializer runs a single-step
 * SchemaBuilder chain that goes straight from start(1) to build. encode casts its arguments and
 * then throws.
 */
package encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzoh;

import schema.SchemaBuilder;

public final class ZzohEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ZzohEncoder INSTANCE = new ZzohEncoder();

    static {
        zzbc tag1 = SchemaBuilder.start(1);
        // With only one step, the result of start is bound and built without any call to next.
        SchemaBuilder.build(
                SchemaBuilder.bind(
                        tag1,
                        zzbc.class,
                        tag1
                )
        );
    }

    @Override
    public final void encode(Object object, Object context) {
        // A wrong type raises ClassCastException here before the throw. Null passes the cast.
        zzoh value = (zzoh) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
