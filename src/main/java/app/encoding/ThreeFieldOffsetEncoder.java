/*
 * Provides a stateless ObjectEncoder singleton for zzuj values; loading the class builds chained
 * descriptors for tags 3, 4 and 5 through SchemaBuilder, so tags 1 and 2 get no descriptor here.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzuj;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ThreeFieldOffsetEncoder implements ObjectEncoder {
    public static final ThreeFieldOffsetEncoder INSTANCE = new ThreeFieldOffsetEncoder();
    
    // Field descriptors for tags 3 to 5
    static {
        Class<zzfe> tag3Type = zzfe.class;
        Class<zzfe> tag4Type = zzfe.class;
        Class<zzfe> tag5Type = zzfe.class;
        // The chain starts at property(3). Each step passes the previous descriptor twice with
        // zzfe.class to propertyMap, and nextProperty yields 4, then 5.
        zzfe tag3 = SchemaBuilder.property(3);
        zzfe tag4 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag3, tag3Type, tag3), 4);
        zzfe tag5 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag4, tag4Type, tag4), 5);
        SchemaBuilder.build(SchemaBuilder.propertyMap(tag5, tag5Type, tag5));
    }
    
    public ThreeFieldOffsetEncoder() {
        super();
    }
    
    /**
     * encode casts to zzuj and ObjectEncoderContext, so arguments of other types raise
     * ClassCastException.
     */
    @Override
    public final void encode(final Object o, final Object o2) {
        final zzuj value = (zzuj)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
