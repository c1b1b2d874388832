/*
 * Supplies a singleton Firebase ObjectEncoder for zzbr values; when the class initializes, one
 * zzai property is threaded through DescriptorProperties for tags 1 to 5 and the final map goes to
 * lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzbr;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdEncoder implements ObjectEncoder {
    public static final LanguageIdEncoder instance = new LanguageIdEncoder();

    // Builds one field property per tag, in tag order.
    static {
        // Static initializers run in textual order, so instance already exists when this chain
        // runs.
        zzai property = DescriptorProperties.firstProperty(1);
        // Each step passes the current property to propertyMap, then passes that map and the next
        // tag to nextProperty, whose result becomes property.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 4);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 5);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // These casts throw ClassCastException for a non-zzbr value or a context of another type.
        zzbr message = (zzbr) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
