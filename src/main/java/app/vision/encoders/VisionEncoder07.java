/*
 * Holds a shared ObjectEncoder for zzif; loading the class runs a FieldTags chain for field
 * numbers 1, 2 and 3.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzif;
import encoding.FieldTags;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionEncoder07 implements ObjectEncoder {

    /**
     * Assigned ahead of the static block below.
     */
    public static final VisionEncoder07 INSTANCE = new VisionEncoder07();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casting before the throw means a wrong-typed argument gets ClassCastException.
        zzif value = (zzif) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported here: always fails with a NullPointerException.
        throw null;
    }

    static {
        Class<zzai> cls = zzai.class;
        Class<zzai> cls2 = zzai.class;
        Class<zzai> cls3 = zzai.class;
        zzai tag1 = FieldTags.start(1);
        // Tags pass through withTag with zzai.class and next in turn; build receives tag 3.
        zzai tag2 = FieldTags.next(FieldTags.withTag(tag1, cls, tag1), 2);
        zzai tag3 = FieldTags.next(FieldTags.withTag(tag2, cls2, tag2), 3);
        FieldTags.build(FieldTags.withTag(tag3, cls3, tag3));
    }
}
