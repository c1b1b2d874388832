/*
 * Exposes a shared Firebase ObjectEncoder, INSTANCE, for zzdt values. Its static initializer
 * chains the numbers 1 to 6 through ValueChain and hands the final map to SchemaBuilder.build.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzdt;

import schema.SchemaBuilder;

public final class SixFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    static {
        // Each step passes the previous zzcx through ValueChain.toMap and then appends the next
        // number with ValueChain.then. This yields 1 to 6 in line order.
        zzcx x0 = ValueChain.of(1);
        zzcx x1 = ValueChain.then(ValueChain.toMap(x0, zzcx.class, x0), 2);
        zzcx x2 = ValueChain.then(ValueChain.toMap(x1, zzcx.class, x1), 3);
        zzcx x3 = ValueChain.then(ValueChain.toMap(x2, zzcx.class, x2), 4);
        zzcx x4 = ValueChain.then(ValueChain.toMap(x3, zzcx.class, x3), 5);
        zzcx x5 = ValueChain.then(ValueChain.toMap(x4, zzcx.class, x4), 6);
        SchemaBuilder.build(ValueChain.toMap(x5, zzcx.class, x5));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzdt annotation = (zzdt) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
