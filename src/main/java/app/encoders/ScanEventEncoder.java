/*
 * Serializes zzqa events as a Firebase ObjectEncoder. When the class loads, its static block
 * builds tags 1 and 2 through EncoderSupport, the second from the first's property map.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqa;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

public final class ScanEventEncoder implements ObjectEncoder {
    /**
     * Stateless, so this instance may be reused by any caller.
     */
    public static final ScanEventEncoder INSTANCE = new ScanEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        Class<zzbc> tagClass2 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        zzbc tag2 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag1, tagClass1, tag1), 2);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag2, tagClass2, tag2));
    }

    /**
     * Casts obj to zzqa and obj2 to ObjectEncoderContext; any other event type fails at the first
     * cast.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zzqa event = (zzqa) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
