/*
 * Supplies a singleton Firebase ObjectEncoder for zzbm values; loading the class threads one zzai
 * property through DescriptorProperties for tags 1 to 4, ending with lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzbm;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageFormatEncoder implements ObjectEncoder {
    public static final ImageFormatEncoder instance = new ImageFormatEncoder();

    // Builds one field property per tag, in tag order.
    static {
        zzai property = DescriptorProperties.firstProperty(1);
        // Each step hands the current property to propertyMap and hands that map with the next tag
        // to nextProperty; four tags give three nextProperty calls and four propertyMap calls.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 4);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // These casts throw ClassCastException for a value that is not a zzbm or a context of
        // another type.
        zzbm message = (zzbm) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
