/*
 * Exposes a shared Firebase ObjectEncoder, INSTANCE, for zznq values. Its static initializer runs
 * ValueChain steps for the numbers 1 to 11 when the class loads and passes the map from the last
 * step to SchemaBuilder.build.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zznq;

import java.util.Collections;
import java.util.HashMap;

import schema.SchemaBuilder;

public final class EightFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

    static {
        // Each line gives the previous zzcx, together with zzcx.class, to ValueChain.toMap and
        // then appends the next number with ValueChain.then. Numbers 1 to 8 are therefore chained
        // in line order.
        zzcx x0 = ValueChain.of(1);
        zzcx x1 = ValueChain.then(ValueChain.toMap(x0, zzcx.class, x0), 2);
        zzcx x2 = ValueChain.then(ValueChain.toMap(x1, zzcx.class, x1), 3);
        zzcx x3 = ValueChain.then(ValueChain.toMap(x2, zzcx.class, x2), 4);
        zzcx x4 = ValueChain.then(ValueChain.toMap(x3, zzcx.class, x3), 5);
        zzcx x5 = ValueChain.then(ValueChain.toMap(x4, zzcx.class, x4), 6);
        zzcx x6 = ValueChain.then(ValueChain.toMap(x5, zzcx.class, x5), 7);
        zzcx x7 = ValueChain.then(ValueChain.toMap(x6, zzcx.class, x6), 8);
        HashMap map = ValueChain.toMap(x7, zzcx.class, x7);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Number 9 starts a second chain from a new zzct builder rather than from x7. Numbers 10
        // and 11 extend that second chain, and only its map reaches SchemaBuilder.build.
        zzct builder = new zzct();
        builder.zza(9);
        zzcx x8 = builder.zzb();
        zzcx x9 = ValueChain.then(ValueChain.toMap(x8, zzcx.class, x8), 10);
        zzcx x10 = ValueChain.then(ValueChain.toMap(x9, zzcx.class, x9), 11);
        SchemaBuilder.build(ValueChain.toMap(x10, zzcx.class, x10));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zznq annotation = (zznq) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
