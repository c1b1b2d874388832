/*
 * Provides a stateless ObjectEncoder singleton for zzpw values; loading the class builds one field
 * descriptor, for tag 1, through SchemaBuilder.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpw;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class OneFieldEncoderC implements ObjectEncoder {
    public static final OneFieldEncoderC INSTANCE = new OneFieldEncoderC();
    
    // Field descriptor for tag 1
    static {
        Class<zzfe> tag1Type = zzfe.class;
        // property(1) creates the descriptor, and propertyMap receives it twice along with
        // zzfe.class before build takes the resulting map.
        zzfe tag1 = SchemaBuilder.property(1);
        SchemaBuilder.build(SchemaBuilder.propertyMap(tag1, tag1Type, tag1));
    }
    
    public OneFieldEncoderC() {
        super();
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        final zzpw value = (zzpw)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
