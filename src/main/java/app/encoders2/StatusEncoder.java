/*
 * Exposes a shared Firebase ObjectEncoder, INSTANCE, for zzno values. Loading the class wraps
 * ValueChain.of(1) with ValueChain.toMap and passes that map to SchemaBuilder.build.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzno;

import schema.SchemaBuilder;

public final class StatusEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    static {
        zzcx x0 = ValueChain.of(1);
        SchemaBuilder.build(ValueChain.toMap(x0, zzcx.class, x0));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts accept only a zzno and an ObjectEncoderContext. Any other argument type fails
        // with ClassCastException.
        zzno annotation = (zzno) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
