/*
 * Supplies one shared ObjectEncoder for zzqu messages. When the class is initialized, the static
 * block chains three tags numbered 1 to 3 through FieldTags, passing a propertyMap of each tag to
 * nextTag. It then hands the propertyMap of the third tag to buildDescriptor.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqu;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class FourFieldEncoderA implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final FourFieldEncoderA INSTANCE = new FourFieldEncoderA();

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
        // Any value other than a zzqu fails this cast with ClassCastException.
        zzqu message = (zzqu) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
