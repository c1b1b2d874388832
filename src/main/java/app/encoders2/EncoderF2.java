/*
 * Encodes zzri values for the Firebase encoders API. When the class initializes, five zzcx entries
 * are numbered through ValueChain and the last link is passed to SchemaBuilder.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzri;

public final class EncoderF2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Assigned before the static block runs, since Java runs static initializers in textual order.
     * Callers share this one instance.
     */
    public static final EncoderF2 INSTANCE = new EncoderF2();

    // Chains the entries for fields 1 to 5 and registers the result.
    static {
        Class<zzcx> field1Key = zzcx.class;
        Class<zzcx> field2Key = zzcx.class;
        Class<zzcx> field3Key = zzcx.class;
        Class<zzcx> field4Key = zzcx.class;
        Class<zzcx> field5Key = zzcx.class;
        zzcx field1 = ValueChain.start(1);
        // Each step links the previous entry under the zzcx class key, then passes that link to
        // next with the following number, so the entries run 1, 2, 3, 4, 5.
        zzcx field2 = ValueChain.next(ValueChain.link(field1, field1Key, field1), 2);
        zzcx field3 = ValueChain.next(ValueChain.link(field2, field2Key, field2), 3);
        zzcx field4 = ValueChain.next(ValueChain.link(field3, field3Key, field3), 4);
        zzcx field5 = ValueChain.next(ValueChain.link(field4, field4Key, field4), 5);
        SchemaBuilder.SchemaBuilder.register(ValueChain.link(field5, field5Key, field5));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Any argument other than a zzri fails here with ClassCastException.
        zzri value = (zzri) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
