/*
 * Provides one shared ObjectEncoder for zzvf messages. Class initialization creates only tag 1 and
 * passes its propertyMap directly to FieldTags.buildDescriptor, with no nextTag step.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class TwoFieldEncoderA implements ObjectEncoder {
    /**
     * Exists before the static block runs, since static initializers execute in textual order.
     */
    public static final TwoFieldEncoderA INSTANCE = new TwoFieldEncoderA();

    static {
        // Builds the tagged property map of each field in order.
        Class<zzfe> firstTagType = zzfe.class;
        zzfe firstTag = FieldTags.createTag(1);
        FieldTags.buildDescriptor(FieldTags.propertyMap(firstTag, firstTagType, firstTag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Values of any other type fail this cast with ClassCastException.
        zzvf message = (zzvf) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
