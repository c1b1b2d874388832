/*
 * Encodes zzpr values. Setup builds eleven numbered zzcx entries: eight through ValueChain, the
 * ninth from a zzct builder, and two more through ValueChain again. The link of entry 11 is
 * registered with SchemaBuilder.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpr;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderG1_2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Assigned before the static block runs, since Java executes static initializers in textual
     * order. Every caller shares this single instance.
     */
    public static final EncoderG1_2 INSTANCE = new EncoderG1_2();

    // Chains the entries for fields 1 to 11 and registers the result.
    static {
        Class<zzcx> field1Key = zzcx.class;
        Class<zzcx> field2Key = zzcx.class;
        Class<zzcx> field3Key = zzcx.class;
        Class<zzcx> field4Key = zzcx.class;
        Class<zzcx> field5Key = zzcx.class;
        Class<zzcx> field6Key = zzcx.class;
        Class<zzcx> field7Key = zzcx.class;
        Class<zzcx> field8Key = zzcx.class;
        zzcx field1 = ValueChain.start(1);
        // Each step links the prior entry under the zzcx key and passes that link to next with the
        // following number, counting up from 1 to 8.
        zzcx field2 = ValueChain.next(ValueChain.link(field1, field1Key, field1), 2);
        zzcx field3 = ValueChain.next(ValueChain.link(field2, field2Key, field2), 3);
        zzcx field4 = ValueChain.next(ValueChain.link(field3, field3Key, field3), 4);
        zzcx field5 = ValueChain.next(ValueChain.link(field4, field4Key, field4), 5);
        zzcx field6 = ValueChain.next(ValueChain.link(field5, field5Key, field5), 6);
        zzcx field7 = ValueChain.next(ValueChain.link(field6, field6Key, field6), 7);
        zzcx field8 = ValueChain.next(ValueChain.link(field7, field7Key, field7), 8);
        // The link of entry 8 is held as a raw HashMap, which shows that link's result is
        // assignable to that type.
        HashMap map = ValueChain.link(field8, field8Key, field8);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Entry 9 does not come from ValueChain.start or next. A fresh zzct is given the number 9,
        // and zzb then produces the entry.
        zzct builder = new zzct();
        builder.zza(9);
        Class<zzcx> field9Key = zzcx.class;
        Class<zzcx> field10Key = zzcx.class;
        Class<zzcx> field11Key = zzcx.class;
        zzcx field9 = builder.zzb();
        // Numbering resumes from entry 9 with the same link-then-next pattern and stops at 11.
        zzcx field10 = ValueChain.next(ValueChain.link(field9, field9Key, field9), 10);
        zzcx field11 = ValueChain.next(ValueChain.link(field10, field10Key, field10), 11);
        SchemaBuilder.SchemaBuilder.register(ValueChain.link(field11, field11Key, field11));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Throws ClassCastException for any argument that is not a zzpr.
        zzpr value = (zzpr) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
