/*
 * Provides a stateless ObjectEncoder singleton for zzgf values; loading the class builds
 * descriptors for tags 1 to 3 through SchemaBuilder, each one chained from the one before.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzgf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ThreeFieldEncoderC2 implements ObjectEncoder {
    public static final ThreeFieldEncoderC2 INSTANCE = new ThreeFieldEncoderC2();
    
    // Field descriptors for tags 1 to 3
    static {
        Class<zzfe> tag1Type = zzfe.class;
        Class<zzfe> tag2Type = zzfe.class;
        Class<zzfe> tag3Type = zzfe.class;
        // tag1 comes from property(1). For tags 2 and 3, propertyMap takes the previous descriptor
        // twice plus zzfe.class, and nextProperty derives the next tag; tag 3's map goes to build.
        zzfe tag1 = SchemaBuilder.property(1);
        zzfe tag2 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag1, tag1Type, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag2, tag2Type, tag2), 3);
        SchemaBuilder.build(SchemaBuilder.propertyMap(tag3, tag3Type, tag3));
    }
    
    public ThreeFieldEncoderC2() {
        super();
    }
    
    /**
     * encode casts to zzgf and ObjectEncoderContext, so arguments of other types raise
     * ClassCastException.
     */
    @Override
    public final void encode(final Object o, final Object o2) {
        final zzgf value = (zzgf)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
