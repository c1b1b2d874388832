/*
 * Serializes zzrc events as a Firebase ObjectEncoder. Its static block prepares eleven property
 * tags numbered 1 to 11 when the class loads. Tags 2 to 8 and 10 to 11 are each derived by
 * EncoderSupport.nextTag from the property map of the tag before. Tag 9 is built directly with a
 * zzay builder, which breaks the chain at that point.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzrc;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

import java.util.Collections;
import java.util.HashMap;

public final class PipelineEventEncoder implements ObjectEncoder {
    /**
     * Holds no state, so one instance serves all callers.
     */
    public static final PipelineEventEncoder INSTANCE = new PipelineEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        Class<zzbc> tagClass2 = zzbc.class;
        Class<zzbc> tagClass3 = zzbc.class;
        Class<zzbc> tagClass4 = zzbc.class;
        Class<zzbc> tagClass5 = zzbc.class;
        Class<zzbc> tagClass6 = zzbc.class;
        Class<zzbc> tagClass7 = zzbc.class;
        Class<zzbc> tagClass8 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        zzbc tag2 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag1, tagClass1, tag1), 2);
        zzbc tag3 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag2, tagClass2, tag2), 3);
        zzbc tag4 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag3, tagClass3, tag3), 4);
        zzbc tag5 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag4, tagClass4, tag4), 5);
        zzbc tag6 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag5, tagClass5, tag5), 6);
        zzbc tag7 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag6, tagClass6, tag6), 7);
        zzbc tag8 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag7, tagClass7, tag7), 8);
        // Tag 8's map ends the first run; it is not passed to nextTag, because tag 9 comes from a
        // separate builder.
        HashMap properties8 = EncoderSupport.propertiesOf(tag8, tagClass8, tag8);
        Collections.unmodifiableMap(new HashMap<>(properties8));
        zzay tagBuilder = new zzay();
        // The number 9 is set on the builder before zzb() is called to obtain tag9.
        tagBuilder.zza(9);
        Class<zzbc> tagClass9 = zzbc.class;
        Class<zzbc> tagClass10 = zzbc.class;
        Class<zzbc> tagClass11 = zzbc.class;
        zzbc tag9 = tagBuilder.zzb();
        // The chain resumes from tag 9's map, giving tags 10 and 11; the last map is passed to
        // finishProperties.
        zzbc tag10 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag9, tagClass9, tag9), 10);
        zzbc tag11 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag10, tagClass10, tag10), 11);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag11, tagClass11, tag11));
    }

    /**
     * Casts obj to zzrc, then obj2 to the encoder context.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zzrc event = (zzrc) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
