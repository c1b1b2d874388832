/*
 * Offers one shared ObjectEncoder instance for zzkd; class loading also runs a FieldTags chain for
 * field number 1.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkd;
import encoding.FieldTags;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionEncoder02 implements ObjectEncoder {

    /**
     * Initialized ahead of the static block that follows it.
     */
    public static final VisionEncoder02 INSTANCE = new VisionEncoder02();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casting first means a wrong-typed argument raises ClassCastException instead.
        zzkd value = (zzkd) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported here: always fails with a NullPointerException.
        throw null;
    }

    static {
        Class<zzai> cls = zzai.class;
        zzai tag1 = FieldTags.start(1);
        // Tag 1 goes through withTag with zzai.class straight into build.
        FieldTags.build(FieldTags.withTag(tag1, cls, tag1));
    }
}
