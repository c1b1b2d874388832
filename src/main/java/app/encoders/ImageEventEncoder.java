/*
 * Serializes zzbu events as a Firebase ObjectEncoder. When the class loads, its static block
 * prepares four property tags numbered 1 to 4 through EncoderSupport. Each one comes from the
 * property map of its predecessor, and tag 4's map goes to finishProperties.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzbu;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

public final class ImageEventEncoder implements ObjectEncoder {
    /**
     * Holds no fields, so callers can share this instance.
     */
    public static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        Class<zzbc> tagClass2 = zzbc.class;
        Class<zzbc> tagClass3 = zzbc.class;
        Class<zzbc> tagClass4 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        // The chain runs in strict order: map of tag 1 gives tag 2, map of tag 2 gives tag 3, map
        // of tag 3 gives tag 4.
        zzbc tag2 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag1, tagClass1, tag1), 2);
        zzbc tag3 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag2, tagClass2, tag2), 3);
        zzbc tag4 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag3, tagClass3, tag3), 4);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag4, tagClass4, tag4));
    }

    /**
     * Casts obj to zzbu, then obj2 to ObjectEncoderContext.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zzbu event = (zzbu) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
