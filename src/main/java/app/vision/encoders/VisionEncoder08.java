/*
 * Supplies a shared ObjectEncoder for zzkg and runs a two-field FieldTags chain once the class
 * loads.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkg;
import encoding.FieldTags;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionEncoder08 implements ObjectEncoder {

    /**
     * Set before the static block, in textual order.
     */
    public static final VisionEncoder08 INSTANCE = new VisionEncoder08();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Non-null input that is not zzkg fails here with ClassCastException.
        zzkg value = (zzkg) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported here: always fails with a NullPointerException.
        throw null;
    }

    static {
        Class<zzai> cls = zzai.class;
        Class<zzai> cls2 = zzai.class;
        zzai tag1 = FieldTags.start(1);
        // Tag 1 passes through withTag, then next makes tag 2, which build receives.
        zzai tag2 = FieldTags.next(FieldTags.withTag(tag1, cls, tag1), 2);
        FieldTags.build(FieldTags.withTag(tag2, cls2, tag2));
    }
}
