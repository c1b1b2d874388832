/*
 * Provides a shared ObjectEncoder for zzkh; loading the class runs a FieldTags chain over field
 * numbers 1 to 6.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkh;
import encoding.FieldTags;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionEncoder11 implements ObjectEncoder {

    /**
     * Set before the static block, as static initializers run top to bottom.
     */
    public static final VisionEncoder11 INSTANCE = new VisionEncoder11();

    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-null value that is not zzkh fails this cast with ClassCastException.
        zzkh value = (zzkh) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported here: always fails with a NullPointerException.
        throw null;
    }

    static {
        Class<zzai> cls = zzai.class;
        Class<zzai> cls2 = zzai.class;
        Class<zzai> cls3 = zzai.class;
        Class<zzai> cls4 = zzai.class;
        Class<zzai> cls5 = zzai.class;
        Class<zzai> cls6 = zzai.class;
        zzai tag1 = FieldTags.start(1);
        // Each line hands the previous tag and zzai.class to withTag, then next numbers the
        // following tag.
        zzai tag2 = FieldTags.next(FieldTags.withTag(tag1, cls, tag1), 2);
        zzai tag3 = FieldTags.next(FieldTags.withTag(tag2, cls2, tag2), 3);
        zzai tag4 = FieldTags.next(FieldTags.withTag(tag3, cls3, tag3), 4);
        zzai tag5 = FieldTags.next(FieldTags.withTag(tag4, cls4, tag4), 5);
        zzai tag6 = FieldTags.next(FieldTags.withTag(tag5, cls5, tag5), 6);
        // Tag 6 closes the chain; an exception here surfaces as ExceptionInInitializerError.
        FieldTags.build(FieldTags.withTag(tag6, cls6, tag6));
    }
}
