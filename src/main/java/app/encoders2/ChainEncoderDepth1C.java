/*
 * Creates a tag-1 zzcx with ValueChain during class initialization and gives its property map to
 * PropertyMaps.freeze; encode on the single shared instance casts its arguments to zzrq and
 * ObjectEncoderContext.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrq;
import common.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ChainEncoderDepth1C implements ObjectEncoder {
    public static final ChainEncoderDepth1C instance = new ChainEncoderDepth1C();

    static {
        zzcx tag1 = ValueChain.withTag(1);
        // propertiesOf receives tag1 as both its first and third argument, with zzcx.class between
        // them.
        PropertyMaps.freeze(ValueChain.propertiesOf(tag1, zzcx.class, tag1));
    }

    @Override // m5.ObjectEncoder
    public final void encode(Object obj, Object context) {
        zzrq value = (zzrq) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
