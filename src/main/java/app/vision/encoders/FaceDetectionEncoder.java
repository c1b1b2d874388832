/*
 * Supplies a singleton Firebase ObjectEncoder for zzbo values; when the class initializes, one
 * zzai property is threaded through DescriptorProperties for tags 1 to 5 and the final map goes to
 * lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzbo;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectionEncoder implements ObjectEncoder {
    public static final FaceDetectionEncoder instance = new FaceDetectionEncoder();

    // Builds one field property per tag, in tag order.
    static {
        // Static initializers run in textual order, so instance is already assigned when this
        // chain begins.
        zzai property = DescriptorProperties.firstProperty(1);
        // Each step wraps the current property with propertyMap and hands that map plus the next
        // tag to nextProperty.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 4);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 5);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzbo makes this cast throw ClassCastException.
        zzbo message = (zzbo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
