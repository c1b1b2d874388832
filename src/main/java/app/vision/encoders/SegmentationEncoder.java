/*
 * Supplies a singleton Firebase ObjectEncoder for zzkw values; class initialization wraps one
 * tag-1 zzai property with propertyMap and passes the result straight to lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkw;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmentationEncoder implements ObjectEncoder {
    public static final SegmentationEncoder instance = new SegmentationEncoder();

    // Builds the single field property with tag 1.
    static {
        // No nextProperty call occurs, since tag 1 is the only tag.
        zzai property = DescriptorProperties.firstProperty(1);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // These casts throw ClassCastException for a non-zzkw value or a context of another type.
        zzkw message = (zzkw) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
