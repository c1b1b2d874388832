/*
 * Supplies a singleton Firebase ObjectEncoder for zzlo values; class initialization builds zzai
 * properties for tags 1 to 12 through DescriptorProperties. Tags 1 to 8 and 10 to 12 come from the
 * usual nextProperty step, while tag 9 comes from a separate zzae builder before the chain resumes
 * and ends with lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzlo;

import java.util.Collections;
import java.util.HashMap;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageLabelEncoder implements ObjectEncoder {
    public static final ImageLabelEncoder instance = new ImageLabelEncoder();

    // Builds one field property per tag, in tag order.
    static {
        zzai property = DescriptorProperties.firstProperty(1);
        // Each step wraps the current property with propertyMap and hands that map plus the next
        // tag to nextProperty, keeping the returned zzai.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 4);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 5);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 6);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 7);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 8);
        HashMap map = DescriptorProperties.propertyMap(property, zzai.class, property);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Tag 9 does not come from nextProperty: a fresh zzae receives 9 through zza, and the
        // value from zzb replaces property, so the tag-8 property is reached only through the map
        // built just above.
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(9);
        property = propertyBuilder.zzb();
        // From here the usual step resumes for tags 10, 11 and 12; in all, the block makes ten
        // nextProperty calls and twelve propertyMap calls.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 10);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 11);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 12);
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzlo makes this cast throw ClassCastException.
        zzlo message = (zzlo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
