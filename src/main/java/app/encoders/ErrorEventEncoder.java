/*
 * Serializes zzqf events as a Firebase ObjectEncoder. When the class loads, its static block
 * chains three property tags through EncoderSupport, numbered 3, 4 and 5 rather than starting at
 * 1.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

public final class ErrorEventEncoder implements ObjectEncoder {
    /**
     * Stateless, so this shared instance can be used by any caller.
     */
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        Class<zzbc> tagClass2 = zzbc.class;
        Class<zzbc> tagClass3 = zzbc.class;
        // Numbering starts at 3: tag1 carries 3, tag2 carries 4 and tag3 carries 5.
        zzbc tag1 = EncoderSupport.tag(3);
        zzbc tag2 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag1, tagClass1, tag1), 4);
        zzbc tag3 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag2, tagClass2, tag2), 5);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag3, tagClass3, tag3));
    }

    /**
     * Casts obj to zzqf before touching the context argument.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zzqf event = (zzqf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
