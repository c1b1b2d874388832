/*
 * Supplies a singleton Firebase ObjectEncoder for zzkv values; class initialization carries one
 * zzai property through DescriptorProperties for tags 1 to 5, then passes the last map to
 * lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkv;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceLandmarkEncoder implements ObjectEncoder {
    public static final FaceLandmarkEncoder instance = new FaceLandmarkEncoder();

    // Builds one field property per tag, in tag order.
    static {
        // The block runs once, when the class is first initialized, after instance has been
        // assigned, because static initializers run in textual order.
        zzai property = DescriptorProperties.firstProperty(1);
        // The returned zzai replaces property at each step, so each propertyMap call sees the
        // property for the tag just added.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 4);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 5);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Passing anything other than a zzkv here raises ClassCastException.
        zzkv message = (zzkv) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
