/*
 * Provides a stateless ObjectEncoder singleton for zzge values; loading the class builds
 * descriptors for tags 1 to 6 through SchemaBuilder, each one chained from the one before.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzge;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class SixFieldEncoder implements ObjectEncoder {
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();
    
    // Field descriptors for tags 1 to 6
    static {
        Class<zzfe> tag1Type = zzfe.class;
        Class<zzfe> tag2Type = zzfe.class;
        Class<zzfe> tag3Type = zzfe.class;
        Class<zzfe> tag4Type = zzfe.class;
        Class<zzfe> tag5Type = zzfe.class;
        Class<zzfe> tag6Type = zzfe.class;
        // Each chain step passes the previous descriptor to propertyMap twice, together with
        // zzfe.class, and nextProperty turns that map into the next tag's descriptor, so tag 2
        // comes from tag 1's map.
        zzfe tag1 = SchemaBuilder.property(1);
        zzfe tag2 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag1, tag1Type, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag2, tag2Type, tag2), 3);
        zzfe tag4 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag3, tag3Type, tag3), 4);
        zzfe tag5 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag4, tag4Type, tag4), 5);
        zzfe tag6 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag5, tag5Type, tag5), 6);
        // Tag 6 ends the chain: its map goes to build instead of nextProperty.
        SchemaBuilder.build(SchemaBuilder.propertyMap(tag6, tag6Type, tag6));
    }
    
    public SixFieldEncoder() {
        super();
    }
    
    /**
     * encode casts to zzge and ObjectEncoderContext, so arguments of other types raise
     * ClassCastException.
     */
    @Override
    public final void encode(final Object o, final Object o2) {
        final zzge value = (zzge)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
