/*
 * Supplies a singleton Firebase ObjectEncoder for zzjb values; class initialization threads one
 * zzai property through DescriptorProperties for tags 1 to 4 and passes the last map to
 * lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjb;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PoseEncoder implements ObjectEncoder {
    public static final PoseEncoder instance = new PoseEncoder();

    // Builds one field property per tag, in tag order.
    static {
        // Runs once at class initialization, after instance is assigned, because static
        // initializers run in textual order.
        zzai property = DescriptorProperties.firstProperty(1);
        // Each step keeps the zzai returned by nextProperty, so every propertyMap call sees the
        // property for the latest tag.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 4);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzjb makes this cast throw ClassCastException.
        zzjb message = (zzjb) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
