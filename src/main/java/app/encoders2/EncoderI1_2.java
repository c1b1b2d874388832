/*
 * Encodes zzpk values. At class initialization, three zzcx entries are numbered through ValueChain
 * and the final link is registered with SchemaBuilder.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpk;

public final class EncoderI1_2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block, which comes after it in textual order.
     */
    public static final EncoderI1_2 INSTANCE = new EncoderI1_2();

    // Chains the entries for fields 1 to 3 and registers the result.
    static {
        Class<zzcx> field1Key = zzcx.class;
        Class<zzcx> field2Key = zzcx.class;
        Class<zzcx> field3Key = zzcx.class;
        zzcx field1 = ValueChain.start(1);
        // Each step links the previous entry under the zzcx key and passes that link, with the
        // following number, to next.
        zzcx field2 = ValueChain.next(ValueChain.link(field1, field1Key, field1), 2);
        zzcx field3 = ValueChain.next(ValueChain.link(field2, field2Key, field2), 3);
        SchemaBuilder.SchemaBuilder.register(ValueChain.link(field3, field3Key, field3));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // A non-zzpk argument fails this cast with ClassCastException.
        zzpk value = (zzpk) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
