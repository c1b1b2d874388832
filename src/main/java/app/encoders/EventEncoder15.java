/*
 * Provides a shared ObjectEncoder for zzle values; the static block chains three zzbc descriptors
 * through FieldDescriptors, and encode casts its arguments to zzle and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzle;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import logging.FieldDescriptors;

public final class EventEncoder15 implements ObjectEncoder {
    /**
     * Created before the descriptor chain runs, as the first statement of the static block.
     */
    public static final EventEncoder15 INSTANCE;

    static {
        INSTANCE = new EventEncoder15();
        // Field descriptors for tags 1 to 3.
        zzbc tag1 = FieldDescriptors.tag(1);
        zzbc tag2 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag2, zzbc.class, tag2), 3);
        // freeze, not freezeThenTag, closes the chain after tag 3.
        FieldDescriptors.freeze(FieldDescriptors.annotations(tag3, zzbc.class, tag3));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        zzle event = (zzle) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
