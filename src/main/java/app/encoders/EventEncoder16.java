package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzoa;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import logging.FieldDescriptors;

import java.util.Collections;
import java.util.HashMap;

public final class EventEncoder16 implements ObjectEncoder {
    public static final EventEncoder16 INSTANCE;

    static {
        INSTANCE = new EventEncoder16();
        // Field descriptors for tags 1 to 11.
        zzbc tag1 = FieldDescriptors.tag(1);
        zzbc tag2 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag5, zzbc.class, tag5), 6);
        zzbc tag7 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag6, zzbc.class, tag6), 7);
        zzbc tag8 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag7, zzbc.class, tag7), 8);
        HashMap map = FieldDescriptors.annotations(tag8, zzbc.class, tag8);
        // The map built from tag8 is copied into a new HashMap before wrapping, so the wrapper
        // does not see later changes to map.
        Collections.unmodifiableMap(new HashMap<>(map));
        zzay tagBuilder = new zzay();
        tagBuilder.zza(9);
        // Tag 9 is the first descriptor here not made from its predecessor: zza receives 9 and zzb
        // returns the result.
        zzbc tag9 = tagBuilder.zzb();
        zzbc tag10 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag9, zzbc.class, tag9), 10);
        zzbc tag11 = FieldDescriptors.freezeThenTag(FieldDescriptors.annotations(tag10, zzbc.class, tag10), 11);
        FieldDescriptors.freeze(FieldDescriptors.annotations(tag11, zzbc.class, tag11));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        zzoa event = (zzoa) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
