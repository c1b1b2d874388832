/*
 * Serializes zzqd events as a Firebase ObjectEncoder. When the class loads, its static block
 * registers one property tag, number 1, through EncoderSupport.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqd;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

public final class SmartReplyEventEncoder implements ObjectEncoder {
    /**
     * No instance state, so this instance can be shared by all callers.
     */
    public static final SmartReplyEventEncoder INSTANCE = new SmartReplyEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag1, tagClass1, tag1));
    }

    /**
     * Casts obj to zzqd; any other type throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zzqd event = (zzqd) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
