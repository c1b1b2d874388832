/*
 * Encodes zznh values. Class setup numbers two zzcx entries through ValueChain and hands the
 * second's link to SchemaBuilder.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zznh;

public final class EncoderK0_2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block, which comes after it in textual order.
     */
    public static final EncoderK0_2 INSTANCE = new EncoderK0_2();

    // Chains the entries for fields 1 and 2 and registers the result.
    static {
        Class<zzcx> field1Key = zzcx.class;
        Class<zzcx> field2Key = zzcx.class;
        zzcx field1 = ValueChain.start(1);
        // Field 2 comes from linking field 1 under the zzcx key and passing that link and the
        // number 2 to next.
        zzcx field2 = ValueChain.next(ValueChain.link(field1, field1Key, field1), 2);
        SchemaBuilder.SchemaBuilder.register(ValueChain.link(field2, field2Key, field2));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Throws ClassCastException unless the argument is a zznh.
        zznh value = (zznh) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
