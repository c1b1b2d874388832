/*
 * Supplies a shared ObjectEncoder for zzki; loading the class runs a FieldTags chain for field
 * numbers 1 to 4.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzki;
import encoding.FieldTags;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionEncoder13 implements ObjectEncoder {

    /**
     * Set before the static block below.
     */
    public static final VisionEncoder13 INSTANCE = new VisionEncoder13();

    @Override
    public final void encode(Object obj, Object obj2) {
        // A non-null value of another type fails here with ClassCastException.
        zzki value = (zzki) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported here: always fails with a NullPointerException.
        throw null;
    }

    static {
        Class<zzai> cls = zzai.class;
        Class<zzai> cls2 = zzai.class;
        Class<zzai> cls3 = zzai.class;
        Class<zzai> cls4 = zzai.class;
        zzai tag1 = FieldTags.start(1);
        // Each tag goes through withTag with zzai.class, then next makes the following one, so
        // build receives tag 4.
        zzai tag2 = FieldTags.next(FieldTags.withTag(tag1, cls, tag1), 2);
        zzai tag3 = FieldTags.next(FieldTags.withTag(tag2, cls2, tag2), 3);
        zzai tag4 = FieldTags.next(FieldTags.withTag(tag3, cls3, tag3), 4);
        FieldTags.build(FieldTags.withTag(tag4, cls4, tag4));
    }
}
