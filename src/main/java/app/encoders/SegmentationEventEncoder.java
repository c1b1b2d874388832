/*
 * Serializes zzlr events as a Firebase ObjectEncoder. When the class loads, its static block
 * registers a single property tag, number 1, through EncoderSupport.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlr;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

public final class SegmentationEventEncoder implements ObjectEncoder {
    /**
     * Holds no state, so callers can share this one instance.
     */
    public static final SegmentationEventEncoder INSTANCE = new SegmentationEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag1, tagClass1, tag1));
    }

    /**
     * A first argument that is not a zzlr fails the cast with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zzlr event = (zzlr) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
