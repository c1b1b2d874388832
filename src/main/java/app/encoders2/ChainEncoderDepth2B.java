/*
 * Creates zzcx values for tags 1 and 2 with ValueChain during class initialization and gives the
 * map of tag 2 to PropertyMaps.freeze; encode on the shared instance casts its arguments to zzpq
 * and ObjectEncoderContext.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpq;
import common.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ChainEncoderDepth2B implements ObjectEncoder {
    public static final ChainEncoderDepth2B instance = new ChainEncoderDepth2B();

    static {
        zzcx tag1 = ValueChain.withTag(1);
        // tag1's property map, taken with zzcx.class, feeds nextWithTag with 2, so the order of
        // these steps matters.
        zzcx tag2 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag1, zzcx.class, tag1), 2);
        PropertyMaps.freeze(ValueChain.propertiesOf(tag2, zzcx.class, tag2));
    }

    @Override // m5.ObjectEncoder
    public final void encode(Object obj, Object context) {
        zzpq value = (zzpq) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
