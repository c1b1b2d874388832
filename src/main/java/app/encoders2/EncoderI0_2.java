/*
 * Encodes zznf values. When the class initializes, four zzcx entries are numbered through
 * ValueChain and the link of the fourth is passed to SchemaBuilder.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zznf;

public final class EncoderI0_2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Assigned before the static block executes, because Java runs static initializers in textual
     * order. Callers share it.
     */
    public static final EncoderI0_2 INSTANCE = new EncoderI0_2();

    // Chains the entries for fields 1 to 4 and registers the result.
    static {
        Class<zzcx> field1Key = zzcx.class;
        Class<zzcx> field2Key = zzcx.class;
        Class<zzcx> field3Key = zzcx.class;
        Class<zzcx> field4Key = zzcx.class;
        zzcx field1 = ValueChain.start(1);
        // Each step links the prior entry under the zzcx key and feeds that link and the next
        // number to next, giving entries 1 to 4.
        zzcx field2 = ValueChain.next(ValueChain.link(field1, field1Key, field1), 2);
        zzcx field3 = ValueChain.next(ValueChain.link(field2, field2Key, field2), 3);
        zzcx field4 = ValueChain.next(ValueChain.link(field3, field3Key, field3), 4);
        SchemaBuilder.SchemaBuilder.register(ValueChain.link(field4, field4Key, field4));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Throws ClassCastException unless the argument is a zznf.
        zznf value = (zznf) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
