/*
 * Provides one shared ObjectEncoder for zzha messages. When the class is initialized, the static
 * block chains five tags numbered 1 to 5. Each tag after the first comes from FieldTags.nextTag
 * applied to a propertyMap of the previous tag. The fifth tag's propertyMap goes to
 * buildDescriptor.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzha;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class FiveFieldEncoderA implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in textual order,
     * and all callers share it.
     */
    public static final FiveFieldEncoderA INSTANCE = new FiveFieldEncoderA();

    static {
        // Builds the tagged property map of each field in order.
        Class<zzfe> firstTagType = zzfe.class;
        Class<zzfe> secondTagType = zzfe.class;
        Class<zzfe> thirdTagType = zzfe.class;
        Class<zzfe> fourthTagType = zzfe.class;
        Class<zzfe> fifthTagType = zzfe.class;
        zzfe firstTag = FieldTags.createTag(1);
        zzfe secondTag = FieldTags.nextTag(FieldTags.propertyMap(firstTag, firstTagType, firstTag), 2);
        zzfe thirdTag = FieldTags.nextTag(FieldTags.propertyMap(secondTag, secondTagType, secondTag), 3);
        zzfe fourthTag = FieldTags.nextTag(FieldTags.propertyMap(thirdTag, thirdTagType, thirdTag), 4);
        zzfe fifthTag = FieldTags.nextTag(FieldTags.propertyMap(fourthTag, fourthTagType, fourthTag), 5);
        FieldTags.buildDescriptor(FieldTags.propertyMap(fifthTag, fifthTagType, fifthTag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzha fails this cast with ClassCastException before the context is
        // touched.
        zzha message = (zzha) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
