/*
 * Provides a stateless ObjectEncoder singleton for zzpv values; loading the class builds one field
 * descriptor, for tag 1, through SchemaBuilder.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpv;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class OneFieldEncoderB2 implements ObjectEncoder {
    public static final OneFieldEncoderB2 INSTANCE = new OneFieldEncoderB2();
    
    // Field descriptor for tag 1
    static {
        Class<zzfe> tag1Type = zzfe.class;
        // property(1) creates the descriptor, and propertyMap receives it twice along with
        // zzfe.class before build takes the resulting map.
        zzfe tag1 = SchemaBuilder.property(1);
        SchemaBuilder.build(SchemaBuilder.propertyMap(tag1, tag1Type, tag1));
    }
    
    public OneFieldEncoderB2() {
        super();
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        final zzpv value = (zzpv)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
