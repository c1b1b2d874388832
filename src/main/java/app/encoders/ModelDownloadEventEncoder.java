/*
 * Serializes zzby events as a Firebase ObjectEncoder. When the class loads, its static block
 * builds six property tags numbered 1 to 6 through EncoderSupport. Each tag after the first is
 * derived from the previous tag's property map, and tag 6's map goes to finishProperties.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzby;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

public final class ModelDownloadEventEncoder implements ObjectEncoder {
    /**
     * Holds no fields, so this instance can be reused by all callers.
     */
    public static final ModelDownloadEventEncoder INSTANCE = new ModelDownloadEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        Class<zzbc> tagClass2 = zzbc.class;
        Class<zzbc> tagClass3 = zzbc.class;
        Class<zzbc> tagClass4 = zzbc.class;
        Class<zzbc> tagClass5 = zzbc.class;
        Class<zzbc> tagClass6 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        // Each nextTag call takes the previous map and the next number: 2, then 3, 4, 5 and
        // finally 6, so adding a tag means extending the chain at its end.
        zzbc tag2 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag1, tagClass1, tag1), 2);
        zzbc tag3 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag2, tagClass2, tag2), 3);
        zzbc tag4 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag3, tagClass3, tag3), 4);
        zzbc tag5 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag4, tagClass4, tag4), 5);
        zzbc tag6 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag5, tagClass5, tag5), 6);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag6, tagClass6, tag6));
    }

    /**
     * Casts obj to zzby; a mismatched event type throws ClassCastException before the context is
     * cast.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zzby event = (zzby) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
