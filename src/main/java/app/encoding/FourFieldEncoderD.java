/*
 * Supplies one shared ObjectEncoder for zzqy messages. Class initialization chains four tags
 * numbered 1 to 4. Each step feeds a propertyMap of the previous tag into FieldTags.nextTag
 * together with the next number. The fourth tag's propertyMap is finally given to buildDescriptor.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqy;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class FourFieldEncoderD implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers execute in textual order,
     * and shared by all callers.
     */
    public static final FourFieldEncoderD INSTANCE = new FourFieldEncoderD();

    static {
        // Builds the tagged property map of each field in order.
        Class<zzfe> firstTagType = zzfe.class;
        Class<zzfe> secondTagType = zzfe.class;
        Class<zzfe> thirdTagType = zzfe.class;
        Class<zzfe> fourthTagType = zzfe.class;
        zzfe firstTag = FieldTags.createTag(1);
        zzfe secondTag = FieldTags.nextTag(FieldTags.propertyMap(firstTag, firstTagType, firstTag), 2);
        zzfe thirdTag = FieldTags.nextTag(FieldTags.propertyMap(secondTag, secondTagType, secondTag), 3);
        zzfe fourthTag = FieldTags.nextTag(FieldTags.propertyMap(thirdTag, thirdTagType, thirdTag), 4);
        FieldTags.buildDescriptor(FieldTags.propertyMap(fourthTag, fourthTagType, fourthTag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value other than a zzqy fails this cast with ClassCastException.
        zzqy message = (zzqy) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
