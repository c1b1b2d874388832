/*
 * Provides a stateless ObjectEncoder singleton for zzpx values; loading the class builds field
 * descriptors for tags 1 to 11 through SchemaBuilder. The descriptors come from two separate
 * chains: tags 1 to 8 start from SchemaBuilder.property, and tags 9 to 11 start from a zzfa
 * builder.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpx;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

import java.util.Collections;
import java.util.HashMap;

public final class ElevenFieldMapEncoder implements ObjectEncoder {
    /**
     * One shared instance serves every caller, since the encoder holds no state.
     */
    public static final ElevenFieldMapEncoder INSTANCE = new ElevenFieldMapEncoder();
    
    // Field descriptors for tags 1 to 11
    static {
        Class<zzfe> tag1Type = zzfe.class;
        Class<zzfe> tag2Type = zzfe.class;
        Class<zzfe> tag3Type = zzfe.class;
        Class<zzfe> tag4Type = zzfe.class;
        Class<zzfe> tag5Type = zzfe.class;
        Class<zzfe> tag6Type = zzfe.class;
        Class<zzfe> tag7Type = zzfe.class;
        Class<zzfe> tag8Type = zzfe.class;
        // Each chain step passes the previous descriptor to propertyMap twice, together with
        // zzfe.class, and nextProperty turns that map into the descriptor for the next tag, so tag
        // 2 comes from tag 1's map, tag 3 from tag 2's, and so on.
        zzfe tag1 = SchemaBuilder.property(1);
        zzfe tag2 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag1, tag1Type, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag2, tag2Type, tag2), 3);
        zzfe tag4 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag3, tag3Type, tag3), 4);
        zzfe tag5 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag4, tag4Type, tag4), 5);
        zzfe tag6 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag5, tag5Type, tag5), 6);
        zzfe tag7 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag6, tag6Type, tag6), 7);
        zzfe tag8 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag7, tag7Type, tag7), 8);
        // Tag 8 closes the first chain with a plain propertyMap call instead of nextProperty.
        HashMap map = SchemaBuilder.propertyMap(tag8, tag8Type, tag8);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Tag 9 is not derived from tag 8: a fresh zzfa receives the number 9 through zza and
        // yields the descriptor through zzb.
        zzfa tag9Builder = new zzfa();
        tag9Builder.zza(9);
        Class<zzfe> tag9Type = zzfe.class;
        Class<zzfe> tag10Type = zzfe.class;
        Class<zzfe> tag11Type = zzfe.class;
        zzfe tag9 = tag9Builder.zzb();
        zzfe tag10 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag9, tag9Type, tag9), 10);
        zzfe tag11 = SchemaBuilder.nextProperty(SchemaBuilder.propertyMap(tag10, tag10Type, tag10), 11);
        SchemaBuilder.build(SchemaBuilder.propertyMap(tag11, tag11Type, tag11));
    }
    
    public ElevenFieldMapEncoder() {
        super();
    }
    
    /**
     * encode casts its first argument to zzpx and its second to ObjectEncoderContext, so arguments
     * of any other type raise ClassCastException.
     */
    @Override
    public final void encode(final Object o, final Object o2) {
        final zzpx value = (zzpx)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
