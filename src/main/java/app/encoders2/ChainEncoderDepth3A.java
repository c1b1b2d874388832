/*
 * Chains zzcx values for tags 1 to 3 through ValueChain during class initialization, each derived
 * from the property map of the one before, and passes the map of tag 3 to PropertyMaps.freeze;
 * encode on the shared instance casts its arguments to zzdo and ObjectEncoderContext.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzdo;
import common.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ChainEncoderDepth3A implements ObjectEncoder {
    public static final ChainEncoderDepth3A instance = new ChainEncoderDepth3A();

    static {
        zzcx tag1 = ValueChain.withTag(1);
        zzcx tag2 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag1, zzcx.class, tag1), 2);
        // Traced: withTag(1) gives tag1, its map with nextWithTag and 2 gives tag2, and that map
        // with 3 gives tag3.
        zzcx tag3 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag2, zzcx.class, tag2), 3);
        PropertyMaps.freeze(ValueChain.propertiesOf(tag3, zzcx.class, tag3));
    }

    @Override // m5.ObjectEncoder
    public final void encode(Object obj, Object context) {
        zzdo value = (zzdo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
