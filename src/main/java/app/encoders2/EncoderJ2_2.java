/*
 * Encodes zzrm values. Class setup registers a single zzcx entry, numbered 1, with SchemaBuilder.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrm;

public final class EncoderJ2_2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Assigned ahead of the static block, which follows it in textual order.
     */
    public static final EncoderJ2_2 INSTANCE = new EncoderJ2_2();

    // Links the entry for field 1 and registers the result.
    static {
        Class<zzcx> field1Key = zzcx.class;
        zzcx field1 = ValueChain.start(1);
        // No next call is made here: the entry from start(1) is linked under the zzcx key and
        // registered directly.
        SchemaBuilder.SchemaBuilder.register(ValueChain.link(field1, field1Key, field1));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // A non-zzrm argument throws ClassCastException here.
        zzrm value = (zzrm) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
