/*
 * Serializes zzbz events as a Firebase ObjectEncoder. When the class loads, it chains three
 * property tags, numbered 1 to 3, through EncoderSupport and ends with finishProperties on the
 * last map.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzbz;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

public final class InkEventEncoder implements ObjectEncoder {
    /**
     * Stateless, so this one instance serves all callers.
     */
    public static final InkEventEncoder INSTANCE = new InkEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        Class<zzbc> tagClass2 = zzbc.class;
        Class<zzbc> tagClass3 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        // Tags 2 and 3 depend on the maps of tags 1 and 2, so they cannot be reordered.
        zzbc tag2 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag1, tagClass1, tag1), 2);
        zzbc tag3 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag2, tagClass2, tag2), 3);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag3, tagClass3, tag3));
    }

    /**
     * A first argument of any type other than zzbz fails with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zzbz event = (zzbz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
