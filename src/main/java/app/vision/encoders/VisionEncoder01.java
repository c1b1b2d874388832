/*
 * Supplies a shared ObjectEncoder for zzid and runs a one-field FieldTags chain on class load.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzid;
import encoding.FieldTags;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionEncoder01 implements ObjectEncoder {

    /**
     * Assigned before the static block, as static initializers run in textual order.
     */
    public static final VisionEncoder01 INSTANCE = new VisionEncoder01();

    @Override
    public final void encode(Object obj, Object obj2) {
        // Non-null input of another type stops here with ClassCastException.
        zzid value = (zzid) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported here: always fails with a NullPointerException.
        throw null;
    }

    static {
        Class<zzai> cls = zzai.class;
        // Field number 1 opens and closes the chain.
        zzai tag1 = FieldTags.start(1);
        FieldTags.build(FieldTags.withTag(tag1, cls, tag1));
    }
}
