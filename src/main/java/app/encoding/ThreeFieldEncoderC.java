/*
 * Offers one shared ObjectEncoder for zzvi messages. When the class is initialized, the static
 * block chains three tags numbered 1 to 3. Each later tag is produced by FieldTags.nextTag from a
 * propertyMap of the tag before it. The third tag's propertyMap goes to buildDescriptor.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvi;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class ThreeFieldEncoderC implements ObjectEncoder {
    /**
     * Assigned before the static block executes, as static initializers run in textual order.
     */
    public static final ThreeFieldEncoderC INSTANCE = new ThreeFieldEncoderC();

    static {
        // Builds the tagged property map of each field in order.
        Class<zzfe> firstTagType = zzfe.class;
        Class<zzfe> secondTagType = zzfe.class;
        Class<zzfe> thirdTagType = zzfe.class;
        zzfe firstTag = FieldTags.createTag(1);
        zzfe secondTag = FieldTags.nextTag(FieldTags.propertyMap(firstTag, firstTagType, firstTag), 2);
        zzfe thirdTag = FieldTags.nextTag(FieldTags.propertyMap(secondTag, secondTagType, secondTag), 3);
        FieldTags.buildDescriptor(FieldTags.propertyMap(thirdTag, thirdTagType, thirdTag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type fails this cast with ClassCastException.
        zzvi message = (zzvi) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
