/*
 * Provides a shared ObjectEncoder for zznq values; its static block makes one zzbc descriptor and
 * freezes its map, and encode casts its arguments to zznq and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznq;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import logging.FieldDescriptors;

public final class EventEncoder8 implements ObjectEncoder {
    public static final EventEncoder8 INSTANCE;

    static {
        INSTANCE = new EventEncoder8();
        // Field descriptor for tag 1.
        zzbc tag1 = FieldDescriptors.tag(1);
        // With a single tag there is no freezeThenTag step.
        FieldDescriptors.freeze(FieldDescriptors.annotations(tag1, zzbc.class, tag1));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        zznq event = (zznq) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
