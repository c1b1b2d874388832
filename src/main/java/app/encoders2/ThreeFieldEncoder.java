/*
 * Exposes a shared Firebase ObjectEncoder, INSTANCE, for zzdw values. Its static initializer
 * chains the numbers 1 to 3 through ValueChain and passes the final map to SchemaBuilder.build.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzdw;

import schema.SchemaBuilder;

public final class ThreeFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    static {
        // The output of each step is the input to the next, so 1, 2 and 3 are chained in that
        // order.
        zzcx x0 = ValueChain.of(1);
        zzcx x1 = ValueChain.then(ValueChain.toMap(x0, zzcx.class, x0), 2);
        zzcx x2 = ValueChain.then(ValueChain.toMap(x1, zzcx.class, x1), 3);
        SchemaBuilder.build(ValueChain.toMap(x2, zzcx.class, x2));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzdw annotation = (zzdw) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
