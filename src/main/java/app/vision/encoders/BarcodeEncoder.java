/*
 * Supplies a singleton Firebase ObjectEncoder whose encode takes a zzbq value and an
 * ObjectEncoderContext; loading the class runs a short DescriptorProperties chain that starts from
 * tag 1.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzbq;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeEncoder implements ObjectEncoder {
    public static final BarcodeEncoder instance = new BarcodeEncoder();

    // Builds the single field property with tag 1.
    static {
        zzai property = DescriptorProperties.firstProperty(1);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // These casts throw ClassCastException when the value is not a zzbq or the context is some
        // other type.
        zzbq message = (zzbq) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
