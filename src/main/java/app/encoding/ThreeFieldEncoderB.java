/*
 * Offers one shared ObjectEncoder for zzte messages. Class initialization creates tag 1, derives
 * tag 2 from a propertyMap of it through FieldTags.nextTag, and gives tag 2's propertyMap to
 * buildDescriptor.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzte;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class ThreeFieldEncoderB implements ObjectEncoder {
    /**
     * Assigned before the static block executes, as static initializers run in textual order.
     */
    public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

    static {
        // Builds the tagged property map of each field in order.
        Class<zzfe> firstTagType = zzfe.class;
        Class<zzfe> secondTagType = zzfe.class;
        zzfe firstTag = FieldTags.createTag(1);
        zzfe secondTag = FieldTags.nextTag(FieldTags.propertyMap(firstTag, firstTagType, firstTag), 2);
        FieldTags.buildDescriptor(FieldTags.propertyMap(secondTag, secondTagType, secondTag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type fails this cast with ClassCastException.
        zzte message = (zzte) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
