/*
 * Builds a five-link zzcx chain through ValueChain during class initialization, each tag derived
 * from the property map of the previous tag, and hands tag 5's map to PropertyMaps.freeze. The
 * shared instance's encode casts its arguments to zznj and ObjectEncoderContext.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zznj;
import common.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ChainEncoderDepth5A implements ObjectEncoder {
    /**
     * Created before the static block runs, as static initializers run in textual order.
     */
    public static final ChainEncoderDepth5A instance = new ChainEncoderDepth5A();

    static {
        zzcx tag1 = ValueChain.withTag(1);
        zzcx tag2 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag2, zzcx.class, tag2), 3);
        zzcx tag4 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag3, zzcx.class, tag3), 4);
        // tag5 is the last link: propertiesOf(tag4, zzcx.class, tag4) with the number 5, reached
        // after four nextWithTag calls in all.
        zzcx tag5 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag4, zzcx.class, tag4), 5);
        PropertyMaps.freeze(ValueChain.propertiesOf(tag5, zzcx.class, tag5));
    }

    @Override // m5.ObjectEncoder
    public final void encode(Object obj, Object context) {
        zznj value = (zznj) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
