/*
 * Exposes a shared Firebase ObjectEncoder, INSTANCE, for zzdv values. Loading the class chains the
 * numbers 1 to 4 through ValueChain and hands the final map to SchemaBuilder.build.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzdv;

import schema.SchemaBuilder;

public final class FourFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        // Each step wraps the previous zzcx with ValueChain.toMap and then appends the next
        // number, giving 1, 2, 3 and 4 in that order.
        zzcx x0 = ValueChain.of(1);
        zzcx x1 = ValueChain.then(ValueChain.toMap(x0, zzcx.class, x0), 2);
        zzcx x2 = ValueChain.then(ValueChain.toMap(x1, zzcx.class, x1), 3);
        zzcx x3 = ValueChain.then(ValueChain.toMap(x2, zzcx.class, x2), 4);
        SchemaBuilder.build(ValueChain.toMap(x3, zzcx.class, x3));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzdv annotation = (zzdv) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
