/*
 * Builds an eight-link chain of zzcx values through ValueChain when the class initializes, each
 * tag derived from the property map of the previous one, and passes tag 8's map to
 * PropertyMaps.freeze. The steps must run in order, because each needs its predecessor. The shared
 * instance's encode casts its arguments to zzdn and ObjectEncoderContext.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzdn;
import common.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ChainEncoderDepth8A implements ObjectEncoder {
    /**
     * Initialized before the static block, because static initializers run top to bottom.
     */
    public static final ChainEncoderDepth8A instance = new ChainEncoderDepth8A();

    static {
        zzcx tag1 = ValueChain.withTag(1);
        // Traced: withTag(1) gives tag1, and its map with the number 2 gives tag2; the lines below
        // repeat this up to 8.
        zzcx tag2 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag2, zzcx.class, tag2), 3);
        zzcx tag4 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag3, zzcx.class, tag3), 4);
        zzcx tag5 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag4, zzcx.class, tag4), 5);
        zzcx tag6 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag5, zzcx.class, tag5), 6);
        zzcx tag7 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag6, zzcx.class, tag6), 7);
        // tag8 takes propertiesOf(tag7, zzcx.class, tag7) and 8, after seven nextWithTag calls in
        // all, and ends the chain.
        zzcx tag8 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag7, zzcx.class, tag7), 8);
        PropertyMaps.freeze(ValueChain.propertiesOf(tag8, zzcx.class, tag8));
    }

    @Override // m5.ObjectEncoder
    public final void encode(Object obj, Object context) {
        zzdn value = (zzdn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
