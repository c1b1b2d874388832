/*
 * Provides a shared ObjectEncoder for zznr values; its static block derives tag 2 from tag 1 and
 * then freezes the map built from tag2, and encode casts to zznr and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznr;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import logging.FieldDescriptors;

public final class EventEncoder12 implements ObjectEncoder {
    public static final EventEncoder12 INSTANCE;

    static {
        INSTANCE = new EventEncoder12();
        // Field descriptors for tags 1 and 2.
        zzbc tag1 = FieldDescriptors.tag(1);
        zzbc tag2 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag1, zzbc.class, tag1), 2);
        // With only two tags, the chain ends right after one freezeThenTag step.
        FieldDescriptors.freeze(FieldDescriptors.annotations(tag2, zzbc.class, tag2));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        zznr event = (zznr) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
