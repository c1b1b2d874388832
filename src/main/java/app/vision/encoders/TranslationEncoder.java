/*
 * Supplies a singleton Firebase ObjectEncoder for zzje values; loading the class threads a zzai
 * property through DescriptorProperties for tags 1 and 2 and finishes with lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzje;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslationEncoder implements ObjectEncoder {
    public static final TranslationEncoder instance = new TranslationEncoder();

    // Builds one field property per tag, in tag order.
    static {
        zzai property = DescriptorProperties.firstProperty(1);
        // The step from tag 1 to tag 2 wraps the first property with propertyMap and hands that
        // map and 2 to nextProperty.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzje makes this cast throw ClassCastException.
        zzje message = (zzje) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
