/*
 * Builds two zzcx chains when the class initializes and passes the property map of tag 11 to
 * PropertyMaps.freeze. Tags 1 to 8 come through ValueChain, and tags 9 to 11 start from a zzct
 * builder. Each link needs the one before it, so the steps must run in order. The shared
 * instance's encode casts its arguments to zzta and ObjectEncoderContext.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzta;
import common.PropertyMaps;
import java.util.Collections;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ChainEncoderDepth11A implements ObjectEncoder {
    /**
     * Set before the static block runs, because Java runs static initializers in textual order.
     */
    public static final ChainEncoderDepth11A instance = new ChainEncoderDepth11A();

    static {
        zzcx tag1 = ValueChain.withTag(1);
        // Each tag is derived from the one before it: propertiesOf(tag1, zzcx.class, tag1) is
        // passed to nextWithTag with 2, and the same pattern yields tags 3 to 8.
        zzcx tag2 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag1, zzcx.class, tag1), 2);
        zzcx tag3 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag2, zzcx.class, tag2), 3);
        zzcx tag4 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag3, zzcx.class, tag3), 4);
        zzcx tag5 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag4, zzcx.class, tag4), 5);
        zzcx tag6 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag5, zzcx.class, tag5), 6);
        zzcx tag7 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag6, zzcx.class, tag6), 7);
        zzcx tag8 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag7, zzcx.class, tag7), 8);
        HashMap properties = ValueChain.propertiesOf(tag8, zzcx.class, tag8);
        Collections.unmodifiableMap(new HashMap<>(properties));
        // Tag 9 is built directly with zzct rather than through ValueChain
        zzct builder = new zzct();
        builder.zza(9);
        zzcx tag9 = builder.zzb();
        // Tags 10 and 11 continue from tag9, so this chain shares no values with tags 1 to 8.
        zzcx tag10 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag9, zzcx.class, tag9), 10);
        zzcx tag11 = ValueChain.nextWithTag(ValueChain.propertiesOf(tag10, zzcx.class, tag10), 11);
        PropertyMaps.freeze(ValueChain.propertiesOf(tag11, zzcx.class, tag11));
    }

    @Override // m5.ObjectEncoder
    public final void encode(Object obj, Object context) {
        zzta value = (zzta) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
