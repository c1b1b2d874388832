/*
 * Serializes zzlq events as a Firebase ObjectEncoder. When the class loads, it builds tag 1,
 * derives tag 2 from tag 1's property map, and passes tag 2's map to finishProperties.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlq;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

public final class LanguageEventEncoder implements ObjectEncoder {
    /**
     * Stateless, so one shared instance is enough for every caller.
     */
    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        Class<zzbc> tagClass2 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        zzbc tag2 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag1, tagClass1, tag1), 2);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag2, tagClass2, tag2));
    }

    /**
     * Casts the event to zzlq before the context, so a wrong event type fails first.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zzlq event = (zzlq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
