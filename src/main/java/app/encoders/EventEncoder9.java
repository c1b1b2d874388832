/*
 * Provides a shared ObjectEncoder for zzpq values. Class initialization chains six zzbc
 * descriptors, each derived by freezeThenTag from a map of the one before, and freezes the map
 * built from tag6; encode casts its arguments to zzpq and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpq;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import logging.FieldDescriptors;

public final class EventEncoder9 implements ObjectEncoder {
    /**
     * Shared instance, the first thing set in the static block.
     */
    public static final EventEncoder9 INSTANCE;

    static {
        INSTANCE = new EventEncoder9();
        // Field descriptors for tags 1 to 6.
        zzbc tag1 = FieldDescriptors.tag(1);
        // Each line consumes the variable from the line above, so the order 1 to 6 is required.
        zzbc tag2 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag5, zzbc.class, tag5), 6);
        FieldDescriptors.freeze(FieldDescriptors.annotations(tag6, zzbc.class, tag6));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Non-zzpq values throw ClassCastException.
        zzpq event = (zzpq) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
