/*
 * Supplies a singleton Firebase ObjectEncoder for zzjc values; class initialization threads one
 * zzai property through DescriptorProperties for tags 1 to 4 and ends with lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjc;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceContourEncoder implements ObjectEncoder {
    public static final FaceContourEncoder instance = new FaceContourEncoder();

    // Builds one field property per tag, in tag order.
    static {
        zzai property = DescriptorProperties.firstProperty(1);
        // Each step passes the current property to propertyMap, then passes that map and the next
        // tag to nextProperty, and keeps the zzai it returns, so the tags run 1, 2, 3, 4.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 4);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any type other than zzjc makes this cast throw ClassCastException.
        zzjc message = (zzjc) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
