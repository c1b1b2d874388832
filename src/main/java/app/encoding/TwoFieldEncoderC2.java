/*
 * Provides a stateless ObjectEncoder singleton for zzsi values; loading the class builds chained
 * descriptors for tags 1 and 2 through SchemaBuilder.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsi;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class TwoFieldEncoderC2 implements ObjectEncoder {
    public static final TwoFieldEncoderC2 INSTANCE = new TwoFieldEncoderC2();
    
    // Field descriptors for tags 1 and 2
    static {
        Class<zzfe> tag1Type = zzfe.class;
        Class<zzfe> tag2Type = zzfe.class;
        // Tag 2 is derived by nextProperty from the map built out of tag 1, and tag 2's own map
        // goes to build.
        zzfe tag1 = SchemaBuilder.property(1);
        zzfe tag2 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag1, tag1Type, tag1), 2);
        SchemaBuilder.build(SchemaBuilder.propertyMap(tag2, tag2Type, tag2));
    }
    
    public TwoFieldEncoderC2() {
        super();
    }
    
    /**
     * encode casts to zzsi and ObjectEncoderContext, so arguments of other types raise
     * ClassCastException.
     */
    @Override
    public final void encode(final Object o, final Object o2) {
        final zzsi value = (zzsi)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
