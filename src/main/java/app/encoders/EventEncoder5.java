/*
 * Provides a shared ObjectEncoder for zzpp values whose static block chains five zzbc descriptors
 * through FieldDescriptors, each built from a map of its predecessor, and ends by freezing the map
 * built from tag5; encode casts its arguments to zzpp and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpp;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import logging.FieldDescriptors;

public final class EventEncoder5 implements ObjectEncoder {
    /**
     * Shared instance, assigned first during class initialization.
     */
    public static final EventEncoder5 INSTANCE;

    static {
        INSTANCE = new EventEncoder5();
        // Field descriptors for tags 1 to 5.
        zzbc tag1 = FieldDescriptors.tag(1);
        zzbc tag2 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag4, zzbc.class, tag4), 5);
        // freeze replaces freezeThenTag here because no sixth tag follows.
        FieldDescriptors.freeze(FieldDescriptors.annotations(tag5, zzbc.class, tag5));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Non-zzpp values throw ClassCastException.
        zzpp event = (zzpp) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
