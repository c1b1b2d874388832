/*
 * Supplies a singleton Firebase ObjectEncoder for zzja values; class initialization builds zzai
 * properties for tags 1 to 9 through DescriptorProperties. Tags 2 to 8 come from the nextProperty
 * step, and tag 9 comes from a separate zzae builder whose property is wrapped and passed to
 * lastDescriptor.
 */
package app.vision.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzja;

import java.util.Collections;
import java.util.HashMap;

import descriptors.DescriptorProperties;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextBlockEncoder implements ObjectEncoder {
    public static final TextBlockEncoder instance = new TextBlockEncoder();

    // Builds one field property per tag, in tag order.
    static {
        // Static initializers run in textual order, so instance is already assigned when this
        // block starts.
        zzai property = DescriptorProperties.firstProperty(1);
        // Each step wraps the current property with propertyMap and hands that map plus the next
        // tag to nextProperty, so seven calls move the chain from tag 1 to tag 8.
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 2);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 3);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 4);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 5);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 6);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 7);
        property = DescriptorProperties.nextProperty(DescriptorProperties.propertyMap(property, zzai.class, property), 8);
        HashMap map = DescriptorProperties.propertyMap(property, zzai.class, property);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Tag 9 does not come from nextProperty: a new zzae receives 9 through zza, and the value
        // from zzb replaces property, so the tag-8 property is reached only through the map built
        // just above.
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(9);
        property = propertyBuilder.zzb();
        // Unlike the twelve-tag label encoder, nothing follows tag 9, so its map goes directly to
        // lastDescriptor.
        DescriptorProperties.lastDescriptor(DescriptorProperties.propertyMap(property, zzai.class, property));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzja makes this cast throw ClassCastException.
        zzja message = (zzja) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
