/*
 * Supplies a singleton Firebase ObjectEncoder for zzkx values; loading the class threads a zzai
 * property through DescriptorProperties for tags 1 and 2, ending with lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkx;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectTrackingEncoder implements ObjectEncoder {
    public static final ObjectTrackingEncoder instance = new ObjectTrackingEncoder();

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
        // Passing anything other than a zzkx raises ClassCastException at this cast.
        zzkx message = (zzkx) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
