/*
 * Supplies a singleton Firebase ObjectEncoder for zziz values; class initialization threads one
 * zzai property through DescriptorProperties for tags 1 to 7, the longest unbroken run among these
 * encoders, ending with lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zziz;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageHeaderEncoder implements ObjectEncoder {
    public static final ImageHeaderEncoder instance = new ImageHeaderEncoder();

    // Builds one field property per tag, in tag order.
    static {
        // Static initializers run in textual order, so instance is assigned before this chain
        // starts.
        zzai property = DescriptorProperties.firstProperty(1);
        // With seven tags the chain makes six nextProperty calls, for tags 2 to 7, and seven
        // propertyMap calls, the last of which feeds lastDescriptor.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 4);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 5);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 6);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 7);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value that is not a zziz makes this cast throw ClassCastException.
        zziz message = (zziz) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
