/*
 * Exposes a shared Firebase ObjectEncoder, INSTANCE, for zzpu values. Its static initializer
 * chains the numbers 1 and 2 through ValueChain and passes the final map to SchemaBuilder.build.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpu;

import schema.SchemaBuilder;

public final class PairFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final PairFieldEncoder INSTANCE = new PairFieldEncoder();

    static {
        zzcx x0 = ValueChain.of(1);
        // Number 2 is appended to the map built from number 1, so it comes after 1 in the chain.
        zzcx x1 = ValueChain.then(ValueChain.toMap(x0, zzcx.class, x0), 2);
        SchemaBuilder.build(ValueChain.toMap(x1, zzcx.class, x1));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzpu annotation = (zzpu) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
