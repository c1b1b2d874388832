/*
 * Provides a shared ObjectEncoder for zzlf values; class initialization chains four zzbc
 * descriptors and freezes the map built from tag4, and encode casts its arguments to zzlf and
 * ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import logging.FieldDescriptors;

public final class EventEncoder19 implements ObjectEncoder {
    /**
     * Shared instance, assigned before the descriptor chain runs.
     */
    public static final EventEncoder19 INSTANCE;

    static {
        INSTANCE = new EventEncoder19();
        // Field descriptors for tags 1 to 4.
        zzbc tag1 = FieldDescriptors.tag(1);
        // Reordering these lines would not compile, since each uses the variable defined just
        // above.
        zzbc tag2 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag3, zzbc.class, tag3), 4);
        FieldDescriptors.freeze(FieldDescriptors.annotations(tag4, zzbc.class, tag4));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Non-zzlf values throw ClassCastException.
        zzlf event = (zzlf) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
