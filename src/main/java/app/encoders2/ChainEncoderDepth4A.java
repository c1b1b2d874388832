/*
 * Builds a four-link chain of zzcx values through ValueChain during class initialization, each tag
 * made from the property map of the one before, and hands tag 4's map to PropertyMaps.freeze. The
 * shared instance's encode casts its arguments to zzrp and ObjectEncoderContext.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrp;
import common.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ChainEncoderDepth4A implements ObjectEncoder {
    /**
     * Set before the static block, since static initializers run in textual order.
     */
    public static final ChainEncoderDepth4A instance = new ChainEncoderDepth4A();

    static {
        zzcx tag1 = ValueChain.withTag(1);
        zzcx tag2 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag2, zzcx.class, tag2), 3);
        // tag4 comes from propertiesOf(tag3, zzcx.class, tag3) and the number 4, so the three
        // steps above must run first.
        zzcx tag4 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag3, zzcx.class, tag3), 4);
        PropertyMaps.freeze(ValueChain.propertiesOf(tag4, zzcx.class, tag4));
    }

    @Override // m5.ObjectEncoder
    public final void encode(Object obj, Object context) {
        zzrp value = (zzrp) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
