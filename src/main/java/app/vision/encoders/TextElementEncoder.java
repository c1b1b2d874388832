/*
 * Supplies a singleton Firebase ObjectEncoder for zzbp values; class initialization threads one
 * zzai property through DescriptorProperties for tags 1 to 3 and ends with lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzbp;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextElementEncoder implements ObjectEncoder {
    public static final TextElementEncoder instance = new TextElementEncoder();

    // Builds one field property per tag, in tag order.
    static {
        zzai property = DescriptorProperties.firstProperty(1);
        // Each step passes the current property to propertyMap, then passes that map and the next
        // tag to nextProperty, whose zzai becomes property.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value that is not a zzbp makes this cast throw ClassCastException.
        zzbp message = (zzbp) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
